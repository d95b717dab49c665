package com.example.caneaudio;

/**
 * Delivers an int and two strings to one of four MainActivity statics, chosen by mode. Each call
 * passes them as number, activity, first, second.
 */
public final class MainActivityTextRunnable implements Runnable {
    public final int mode;
    public final MainActivity activity;
    public final int number;
    public final String first;
    public final String second;

    /**
     * This constructor always sets mode 3, so it always reaches the local LLM request.
     */
    public MainActivityTextRunnable(int number, MainActivity activity,
                                     String first, String second) {
        this.mode = 3;
        this.activity = activity;
        this.first = first;
        this.second = second;
        this.number = number;
    }

    public MainActivityTextRunnable(MainActivity activity, int number,
                                     String first, String second, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.number = number;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        // Mode 0 starts a story topic, 1 a radio stream and 2 natural weather speech. Any other
        // value calls requestLocalLlm2.
        switch (mode) {
            case 0: MainActivity.invokeStartStoryTopic(number, activity, first, second); return;
            case 1: MainActivity.runStartRadioStream(number, activity, first, second); return;
            case 2: MainActivity.invokeSpeakWeatherNaturally88(number, activity, first, second); return;
            default: MainActivity.requestLocalLlm2(number, activity, first, second); return;
        }
    }
}
