package app.ui;

import java.util.concurrent.ExecutorService;

import app.navigation.DialogHelper;

public final class ExecutorLifecycleCallback implements s0.e0_2 {
    public final int index;

    public ExecutorLifecycleCallback(int n) {
        this.index = n;
    }

    private final void idle() {}

    @Override
    public final void a() {
        switch (this.index) {
            case 0: {
                ExecutorService executor = DialogHelper.executor;
                // Only index 0 acts: it bumps DialogHelper.requestId (dropping a pending preview), then
                // refreshes. Any other index does nothing.
                DialogHelper.requestId++;
                DialogHelper.refresh();
                return;
            }
            default:
                return;
        }
    }
}
