/*
 * Packages the arguments for one episode start so it can run later as a Runnable, then hands them
 * to one of two MainActivity static methods. The constructor used fixes kind: the one taking a
 * BiliAudioProxy.Session sets kind 1, the one taking a File sets kind 0, and the single payload
 * field holds whichever of the two was given.
 */
package com.example.caneaudio;

import com.fennevia.norvonia.voice.BiliAudioProxy;

import java.io.File;

/* Starts a story episode either from a proxy session (kind 1) or from a local file (kind 0). */
public final class MainBackgroundTask
        implements Runnable {

    public final BiliStoryClient.Page page;
    public final MainActivity activity;
    public final boolean autoPlay;
    public final BiliStoryClient.Story story;
    public final int position;
    public final String title;
    public final int volume;
    /**
     * Set only by the constructors; run uses it to decide how to cast payload, so it must match
     * the payload's real type.
     */
    public final int kind;

    public final Object payload;


    public MainBackgroundTask(final MainActivity main,
                              final int index,
                              final BiliAudioProxy.Session session,
                              final String title,
                              final BiliStoryClient.Page page,
                              final BiliStoryClient.Story story,
                              final boolean autoPlay,
                              final int volume) {
        this.kind = 1;
        this.activity = main;
        this.position = index;
        this.payload = session;
        this.title = title;
        this.page = page;
        this.story = story;
        this.autoPlay = autoPlay;
        this.volume = volume;
    }

    @Override
    public final void run() {
        // Only kind 0 goes to invokeStoryStartEpisode133; any other value is treated as the
        // session case.
        switch (kind) {
            case 0:
                File file = (File) payload;
                MainActivity.invokeStoryStartEpisode133(activity, position, title,
                        page, story, autoPlay, volume, file);
                return;
            default:
                BiliAudioProxy.Session session = (BiliAudioProxy.Session) payload;
                final boolean loop = autoPlay;
                final int index = volume;
                // The same values as the file path, but the session comes third here while the
                // file comes last there; the locals just rename autoPlay and volume.
                MainActivity.bridgeStoryStartEpisode(
                        this.activity, this.position,
                        session, this.title, this.page, this.story, loop, index);
                return;
        }
    }

    public MainBackgroundTask(final MainActivity main,
                              final int index,
                              final String title,
                              final BiliStoryClient.Page page,
                              final BiliStoryClient.Story story,
                              final boolean autoPlay,
                              final int volume,
                              final File file) {
        this.kind = 0;
        this.activity = main;
        this.position = index;
        this.title = title;
        this.page = page;
        this.story = story;
        this.autoPlay = autoPlay;
        this.volume = volume;
        this.payload = file;
    }
}
