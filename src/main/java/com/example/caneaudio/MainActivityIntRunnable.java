package com.example.caneaudio;

/**
 * Delivers an int to one of eleven MainActivity statics, chosen by mode. The int is forwarded as
 * is and has no range check.
 */
public final class MainActivityIntRunnable implements Runnable {
    public final int mode;
    public final MainActivity activity;
    public final int number;

    public MainActivityIntRunnable(MainActivity activity, int number, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.number = number;
    }

    @Override
    public final void run() {
        // Modes 0 to 9 map one to one. Every other value, including negative ones, runs
        // invokeStartHistoryStory125.
        switch (mode) {
            case 0: MainActivity.startBiliJokeAt(activity, number); return;
            case 1: MainActivity.invokeStartBiliJoke(activity, number); return;
            // Mode 2 passes the number as a volume level, and modes 4 and 5 pass it to the
            // normalize and restore volume steps.
            case 2: MainActivity.invokeSetVolumeLevel(activity, number); return;
            case 3: MainActivity.invokeAssistantReaderLoop(activity, number); return;
            case 4: MainActivity.invokeNormalizeVolumeFor(activity, number); return;
            case 5: MainActivity.invokeRestoreNormalizedVolume(activity, number); return;
            case 6: MainActivity.dispatchNavReroute(activity, number); return;
            case 7: MainActivity.invokeStoryEpisodeStart134(activity, number); return;
            // Mode 8 drains the TTS queue and mode 9 starts a radio stream at the given index.
            case 8: MainActivity.forwardDrainTtsQueue(activity, number); return;
            case 9: MainActivity.startRadioStreamAt(activity, number); return;
            default: MainActivity.invokeStartHistoryStory125(activity, number); return;
        }
    }
}
