/*
 * Carries two untyped objects and a string to one of five MainActivity statics, chosen by mode.
 * The mode decides each cast, so a caller must pair each mode with the types that branch expects.
 */
package com.example.caneaudio;

import com.fennevia.norvonia.voice.BiliAudioProxy;

import java.util.List;

public final class MainActivityDispatchRunnable implements Runnable {
    public final int mode;
    public final Object first;
    public final String text;
    public final Object second;

    public MainActivityDispatchRunnable(int mode, Object first, Object second, String text) {
        this.mode = mode;
        this.first = first;
        this.text = text;
        this.second = second;
    }

    /**
     * This constructor always sets mode 4, so these values reach the voice-list refresh.
     */
    public MainActivityDispatchRunnable(MainActivity activity, List options, String selected) {
        this.mode = 4;
        this.first = activity;
        this.second = options;
        this.text = selected;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: MainActivity.invokeSpeakReminderPlan((MainActivity) first, text, (MainActivity.ReminderPlan) second); return;
            // Modes 1 and 2 reach the outer MainActivity through the listener's this$0 field, and
            // both call the same deliverReminder.
            case 1: MainActivity.deliverReminder(((MainActivity$2) first).this$0, text, (String) second); return;
            case 2: MainActivity.deliverReminder(((MainActivity$3) first).this$0, text, (String) second); return;
            // The second object must be a BiliAudioProxy.Session in this mode.
            case 3: MainActivity.forwardPlayAudioStream((MainActivity) first, text, (BiliAudioProxy.Session) second); return;
            default: MainActivity.invokeRefreshVoices((MainActivity) first, (List) second, text); return;
        }
    }
}
