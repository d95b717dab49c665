/*
 * Hands an exception to one of three MainActivity failure handlers, chosen by mode.
 */
package com.example.caneaudio;

public final class MainActivityExceptionRunnable implements Runnable {
    public final int mode;
    public final MainActivity activity;
    public final Exception error;

    public MainActivityExceptionRunnable(int mode, MainActivity activity, Exception error) {
        this.mode = mode;
        this.activity = activity;
        this.error = error;
    }

    @Override
    public final void run() {
        switch (mode) {
            // Mode 0 reports a speak failure and mode 1 a navigation speak failure; any other
            // value goes to the voice-refresh error handler.
            case 0: MainActivity.invokeSpeakFailure(activity, error); return;
            case 1: MainActivity.invokeNavSpeakFailure(activity, error); return;
            default: MainActivity.handleRefreshVoicesError(activity, error); return;
        }
    }
}
