/*
 * Holds the arguments for one deferred episode start and, when run, passes them to a MainActivity
 * static method. The constructor fixes kind: the File constructor sets 0 and leads to
 * runStoryStartEpisode, the title constructor sets 1 and leads to storyStartEpisodeAt. The two
 * constructors take their parameters in different orders, so check which one a call site uses.
 */
package com.example.caneaudio;

import java.io.File;

/* Starts a story episode from a cached file (kind 0) or from a title (kind 1). */
public final class StoryPlayTask
        implements Runnable {

    public final MainActivity activity;
    public final boolean autoPlay;
    /**
     * Holds a File for kind 0 but the title String for kind 1, despite its name; run casts it by
     * kind.
     */
    public final Object file;
    public final int index;
    public final BiliStoryClient.Story story;
    public final BiliStoryClient.Page page;
    public final int volume;
    public final int kind;

    public StoryPlayTask(final MainActivity main,
                         final int index,
                         final boolean autoPlay,
                         final BiliStoryClient.Story story,
                         final BiliStoryClient.Page page,
                         final int volume,
                         final File file) {
        kind = 0;
        this.activity = main;
        this.index = index;
        this.autoPlay = autoPlay;
        this.story = story;
        this.page = page;
        this.volume = volume;
        this.file = file;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                File file = (File) this.file;
                MainActivity.runStoryStartEpisode(this.activity,
                        this.index, this.autoPlay, this.story, this.page, this.volume, file);
                return;
            // Every kind other than 0 casts file to String, so the field must hold a title here.
            default:
                String title = (String) this.file;
                final boolean autoPlay = this.autoPlay;
                final int n = this.volume;
                MainActivity.storyStartEpisodeAt(this.activity, this.story, this.page, this.index, title, autoPlay, n);
                return;
        }
    }

    public StoryPlayTask(final MainActivity main,
                         final BiliStoryClient.Story story,
                         final BiliStoryClient.Page page,
                         final int index,
                         final String title,
                         final boolean autoPlay,
                         final int volume) {
        this.kind = 1;
        this.activity = main;
        this.story = story;
        this.page = page;
        this.index = index;
        this.file = title;
        this.autoPlay = autoPlay;
        this.volume = volume;
    }
}
