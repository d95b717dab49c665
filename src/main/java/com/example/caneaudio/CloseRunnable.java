/*
 * Defers one of three callbacks, chosen by mode, until the runner calls run.
 */
package com.example.caneaudio;

public final class CloseRunnable implements Runnable {
    public final int mode;
    public final Object target;

    public CloseRunnable(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        // Modes 0 and 1 cast target to a specific inner type, and any other mode casts it to
        // QwenRealtimeClient, so a target that does not match its mode fails with
        // ClassCastException.
        switch (mode) {
            case 0: MainActivity$1.runDeferredScanFailure((MainActivity$1) target); return;
            case 1: MainActivity$13.runDeferredError((MainActivity$13) target); return;
            default: ((QwenRealtimeClient) target).onCommitTimeout(); return;
        }
    }
}
