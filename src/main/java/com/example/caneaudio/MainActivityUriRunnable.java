package com.example.caneaudio;

import android.net.Uri;

/**
 * Runs an inner-listener handler or a file playback step, with the target and value cast by mode.
 */
public final class MainActivityUriRunnable implements Runnable {
    public final int mode;
    public final Object target;
    /**
     * Typed as Comparable so one field can hold either a String or a Uri, both of which implement
     * it.
     */
    public final Comparable value;

    public MainActivityUriRunnable(Object target, Comparable value, int mode) {
        this.mode = mode;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (mode) {
            // Modes 0 and 1 need a MainActivity$8 target and a String value. Any other mode needs
            // a MainActivity and a Uri.
            case 0: ((MainActivity$8) target).handleError((String) value); return;
            case 1: ((MainActivity$8) target).handleUserText((String) value); return;
            default: MainActivity.bridgePlayAudioFile((MainActivity) target, (Uri) value); return;
        }
    }
}
