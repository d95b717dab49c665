/*
 * Runs the closed, done or ready handler of the MainActivity$8 target, chosen by mode.
 */
package com.example.caneaudio;

public final class MainActivity8StepRunnable implements Runnable {
    public final int mode;
    public final MainActivity$8 target;

    public MainActivity8StepRunnable(MainActivity$8 target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (mode) {
            // Mode 0 is closed and mode 1 is done; any other value calls handleReady.
            case 0: target.handleClosed(); return;
            case 1: target.handleDone(); return;
            default: target.handleReady(); return;
        }
    }
}
