/*
 * Click action for a pause control. When not paused it sets the shared state to the string
 * "pause"; when already paused it calls NavCallbacks.openFamily instead. Either way it returns
 * z7.n_2.a.
 */
package app.ui;

import app.callbacks.NavCallbacks;

public final class PauseToggleAction implements app.functional.ActionCallback {

    public final boolean paused;
    public final NavCallbacks viewModel;
    public final s0.u0_2 state;

    public PauseToggleAction(boolean z, NavCallbacks navCallbacks, s0.u0_2 composerState) {
        this.paused = z;
        this.viewModel = navCallbacks;
        this.state = composerState;
    }

    @Override
    public final Object a() {

        if (!this.paused) {
            this.state.setValue("pause");
        } else {
            this.viewModel.openFamily();
        }

        return z7.n_2.a;
    }
}
