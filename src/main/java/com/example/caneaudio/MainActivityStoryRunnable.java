package com.example.caneaudio;

/**
 * Delivers an int, a story and a string to one of four MainActivity statics, chosen by mode. Every
 * branch passes them in the order number, story, activity, text.
 */
public final class MainActivityStoryRunnable implements Runnable {
    public final int mode;
    public final MainActivity activity;
    public final int number;
    public final BiliStoryClient.Story story;
    public final String text;

    /**
     * The two constructors fill the same fields and differ only in whether the story or the text
     * comes first in the argument list.
     */
    public MainActivityStoryRunnable(MainActivity activity, int number, BiliStoryClient.Story story,
                                     String text, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.number = number;
        this.story = story;
        this.text = text;
    }

    public MainActivityStoryRunnable(MainActivity activity, int number, String text,
                                     BiliStoryClient.Story story, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.number = number;
        this.text = text;
        this.story = story;
    }

    @Override
    public final void run() {
        // Modes 0 and 1 start a story topic and mode 2 runs a Bili story step. Any value of 3 or
        // more runs the alternate Bili story path.
        switch (mode) {
            case 0: MainActivity.dispatchStartStoryTopic(number, story, activity, text); return;
            case 1: MainActivity.invokeStartStoryTopic119(number, story, activity, text); return;
            case 2: MainActivity.dispatchBiliStoryStep(number, story, activity, text); return;
            default: MainActivity.dispatchBiliStoryAlternate(number, story, activity, text); return;
        }
    }
}
