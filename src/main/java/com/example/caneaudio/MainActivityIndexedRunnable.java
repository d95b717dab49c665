/*
 * Delivers an int and a string to one of eleven MainActivity statics, chosen by mode. Every branch
 * passes the number first, then the activity, then the text.
 */
package com.example.caneaudio;

public final class MainActivityIndexedRunnable implements Runnable {
    public final int mode;
    public final MainActivity activity;
    public final int number;
    public final String text;

    /**
     * Both constructors store the same fields and differ only in where the int and the string sit
     * in the argument list.
     */
    public MainActivityIndexedRunnable(MainActivity activity, int number, String text, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.number = number;
        this.text = text;
    }

    /**
     * Used where callers supply the string before the int. The fields and the dispatch are the
     * same as for the first constructor.
     */
    public MainActivityIndexedRunnable(MainActivity activity, String text, int number, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.text = text;
        this.number = number;
    }

    @Override
    public final void run() {
        // Modes 0 to 9 each select one method. Any value of 10 or more, and any negative value,
        // falls to invokeMarkSpeaking.
        switch (mode) {
            case 0: MainActivity.bridgePlanNavigationStatus(number, activity, text); return;
            case 1: MainActivity.invokePreviewVoice(number, activity, text); return;
            // Mode 2 searches for a story and plays it.
            case 2: MainActivity.runStorySearchAndPlay(number, activity, text); return;
            case 3: MainActivity.invokeSpeakAssistantAnswer(number, activity, text); return;
            case 4: MainActivity.invokeSpeakWeatherNaturally89(number, activity, text); return;
            case 5: MainActivity.invokeSpeakReminder(number, activity, text); return;
            case 6: MainActivity.bridgeSpeakReminder(number, activity, text); return;
            case 7: MainActivity.invokeStartHistoryStory124(number, activity, text); return;
            case 8: MainActivity.invokeSpeakDelayed(number, activity, text); return;
            // Mode 9 forwards to the song search step.
            case 9: MainActivity.invokeSongSearchLambda(number, activity, text); return;
            default: MainActivity.invokeMarkSpeaking(number, activity, text); return;
        }
    }
}
