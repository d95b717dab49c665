package com.example.caneaudio;

/**
 * Delivers an int and a BiliStoryClient.Story to one of six MainActivity statics, chosen by mode,
 * for story, joke and song playback.
 */
public final class MainActivityStoryIntRunnable implements Runnable {
    public final int mode;
    public final MainActivity activity;
    public final int number;
    public final BiliStoryClient.Story story;

    public MainActivityStoryIntRunnable(MainActivity activity, int number,
                                         BiliStoryClient.Story story, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.number = number;
        this.story = story;
    }

    @Override
    public final void run() {
        // Modes 0 to 4 map one to one. Any other value runs the song search and play step.
        switch (mode) {
            // Modes 0 and 1 reach two different search-and-play methods with the same arguments.
            case 0: MainActivity.invokeStorySearchAndPlay126(activity, number, story); return;
            case 1: MainActivity.invokeStorySearchAndPlay(activity, number, story); return;
            case 2: MainActivity.bridgeStartHistoryStory(activity, number, story); return;
            case 3: MainActivity.invokeStartHistoryStory123(activity, number, story); return;
            case 4: MainActivity.startBiliJokeWithStory(activity, number, story); return;
            default: MainActivity.invokeSongSearchAndPlay(activity, number, story); return;
        }
    }
}
