/*
 * Runs one of two click-style actions over a shared set of UI state holders, picked by mode at
 * construction. Mode 0 hands every captured value to CaneHomeScreenKt.validateForm. Mode 1 starts
 * JoinInviteLambda on the captured scope, guarded by flagState, so repeat calls do nothing while
 * that flag stays true.
 */
package app.ui;

import android.content.Context;

public final class FirstRunLauncher implements n8.a_2 {
    public final int mode;
    public final s0.u0_2 dataState;
    public final s0.u0_2 dismissedState;
    public final s0.u0_2 errorState;
    public final s0.u0_2 expandedState;
    public final s0.u0_2 flagState;
    public final s0.u0_2 loadingState;
    public final n8.a_2 onDone;
    public final s0.u0_2 pendingState;
    public final s0.u0_2 retryState;
    public final y8.s_2 scope;
    public final Context context;

    /**
     * Sets mode 0. Only the parameter order tells this constructor from the mode-1 one: here the
     * third parameter is a state holder, there it is the Context, so the compiler picks by
     * argument types.
     */
    public FirstRunLauncher(y8.s_2 scope, s0.u0_2 flagState, s0.u0_2 dismissedState, s0.u0_2 expandedState, s0.u0_2 pendingState, s0.u0_2 dataState, s0.u0_2 errorState, n8.a_2 onDone, Context context, s0.u0_2 loadingState, s0.u0_2 retryState) {
        this.mode = 0;
        this.scope = scope;
        this.flagState = flagState;
        this.dismissedState = dismissedState;
        this.expandedState = expandedState;
        this.pendingState = pendingState;
        this.dataState = dataState;
        this.errorState = errorState;
        this.onDone = onDone;
        this.context = context;
        this.loadingState = loadingState;
        this.retryState = retryState;
    }

    public FirstRunLauncher(y8.s_2 scope, s0.u0_2 flagState, Context context, s0.u0_2 dismissedState, s0.u0_2 expandedState, n8.a_2 onDone, s0.u0_2 pendingState, s0.u0_2 dataState, s0.u0_2 errorState, s0.u0_2 loadingState, s0.u0_2 retryState) {
        this.mode = 1;
        this.scope = scope;
        this.flagState = flagState;
        this.context = context;
        this.dismissedState = dismissedState;
        this.expandedState = expandedState;
        this.onDone = onDone;
        this.pendingState = pendingState;
        this.dataState = dataState;
        this.errorState = errorState;
        this.loadingState = loadingState;
        this.retryState = retryState;
    }

    @Override
    public final Object a() {
        // Both branches return z7.n_2.a. Mode 0 makes no flag check, so every call reaches
        // validateForm.
        if (this.mode == 0) {
            CaneHomeScreenKt.validateForm(this.scope, this.flagState, this.context, this.dismissedState, this.expandedState, this.onDone, this.pendingState, this.dataState, this.errorState, this.loadingState, this.retryState);
        } else if (!(Boolean) this.flagState.getValue()) {
            // The flag keeps the coroutine from being launched twice
            this.flagState.setValue(Boolean.TRUE);
            // The same flagState is handed to the lambda along with every other holder and the
            // scope. The trailing null is the lambda's last constructor argument.
            y8.u_2.q(this.scope, null, null, new JoinInviteLambda(this.context, this.dismissedState, this.flagState, this.expandedState, this.scope, this.onDone, this.pendingState, this.dataState, this.errorState, this.loadingState, this.retryState, null), 3);
        }
        return z7.n_2.a;
    }
}
