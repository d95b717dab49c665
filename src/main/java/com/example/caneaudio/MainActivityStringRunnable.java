package com.example.caneaudio;

/**
 * Delivers two strings to either a paired speech call or a radio stream step in MainActivity,
 * chosen by mode.
 */
public final class MainActivityStringRunnable implements Runnable {
    public final int mode;
    public final MainActivity activity;
    public final String first;
    public final String second;

    public MainActivityStringRunnable(int mode, MainActivity activity, String first, String second) {
        this.mode = mode;
        this.activity = activity;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (mode) {
            // Mode 0 speaks the pair; any other value hands both strings to
            // invokeRadioStreamLambda unchanged.
            case 0: MainActivity.invokeSpeakPair(activity, first, second); return;
            default: MainActivity.invokeRadioStreamLambda(activity, first, second); return;
        }
    }
}
