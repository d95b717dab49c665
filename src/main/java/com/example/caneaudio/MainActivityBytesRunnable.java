/*
 * Delivers a number and a byte array to one of two MainActivity statics, chosen by mode.
 */
package com.example.caneaudio;

public final class MainActivityBytesRunnable implements Runnable {
    public final int mode;
    public final MainActivity activity;
    public final int number;
    public final byte[] bytes;

    public MainActivityBytesRunnable(MainActivity activity, int number, byte[] bytes, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.number = number;
        this.bytes = bytes;
    }

    @Override
    public final void run() {
        switch (mode) {
            // The number comes first here, before the activity, unlike the field order.
            case 0: MainActivity.bridgePreviewVoice(number, activity, bytes); return;
            default: MainActivity.invokeSpeakWeatherNaturally(number, activity, bytes); return;
        }
    }
}
