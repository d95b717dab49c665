/*
 * Adapts a NavCallbacks instance into a no-argument n8.a_2 action, so one class can serve as
 * several click handlers. For example, ScreenContent's guardian button uses id 3.
 */
package app.ui;

import app.callbacks.NavCallbacks;

/**
 * switchId maps to one NavCallbacks call: 0 openScenes, 1 navigateUp, 2 openSearch, 3 openGuardian,
 * 4 close. Any other id also calls openSearch.
 */
public final class ViewModelAction implements n8.a_2 {

    public final int switchId;
    public final NavCallbacks viewModel;

    public ViewModelAction(NavCallbacks navCallbacks, int i) {
        this.switchId = i;
        this.viewModel = navCallbacks;
    }

    @Override
    public final Object a() {
        // The id is fixed at construction, so an instance makes the same call every time. Each
        // call returns the shared z7.n_2.a afterwards.
        switch (this.switchId) {
            case 0: {
                this.viewModel.openScenes();
                break;
            }
            case 1: {
                this.viewModel.navigateUp();
                break;
            }
            case 2: {
                this.viewModel.openSearch();
                break;
            }
            case 3: {
                this.viewModel.openGuardian();
                break;
            }
            case 4: {
                this.viewModel.close();
                break;
            }
            default: {
                this.viewModel.openSearch();
                break;
            }
        }

        return z7.n_2.a;
    }
}
