/*
 * A Callable that loads a story for storyKey and probes the leading silence of its first page's
 * audio, returning a Pair of the story and the probe result. isCancelled is checked before the
 * load and again after it, so a task cancelled in time returns null without probing. A failure
 * while getting the audio address or probing is logged and leaves the second half of the Pair
 * null, so callers still get the story.
 */
package app.voice2;

import com.example.caneaudio.BiliStoryClient;
import com.fennevia.norvonia.voice.LeadSilence;

import kotlin.Pair;
import app.text.TextJoiner;
import kotlin.jvm.functions.Function0;
import java.io.File;
import java.util.concurrent.Callable;
import kotlin.jvm.internal.Intrinsics;

public final class LeadSilenceTask implements Callable {
    public final Function0 isCancelled;
    public final Candidate storyKey;
    public final File cacheDir;
    public final int sessionId;

    public LeadSilenceTask(Function0 isCancelled, Candidate storyKey, File cacheDir, int sessionId) {
        this.isCancelled = isCancelled;
        this.storyKey = storyKey;
        this.cacheDir = cacheDir;
        this.sessionId = sessionId;
    }

    @Override
    public final Object call() {
        File file = this.cacheDir;

        if (!((Boolean)this.isCancelled.invoke())) {
            MediaSearch mediaSearch = MediaSearch.INSTANCE;
            BiliStoryClient.Story story = mediaSearch.loadStory(this.storyKey);

            // A null story, or one with no pages, also yields null, since the probe needs
            // pages.get(0).
            if (story != null && !story.pages.isEmpty() && !((Boolean)this.isCancelled.invoke())) {
                String key = TextJoiner.sessionKey(this.sessionId, "c");
                NumericPair leadSilence = null;
                try {
                    // A null audio URL makes checkNotNull throw NullPointerException, which the
                    // catch below turns into a warning tagged MediaSearch. The probe's cache name
                    // joins bvid and cid: bvid BV1a and cid 42 give BV1a_42.
                    String audioUrl = BiliStoryClient.audioUrl(story.bvid, story.pages.get(0).cid);
                    Intrinsics.checkNotNull(audioUrl);
                    leadSilence = LeadSilence.probe(audioUrl, file, story.bvid + "_" + story.pages.get(0).cid, key);
                } catch (Exception e) {
                    TextJoiner.warn("\u53d6\u97f3\u8f68\u5730\u5740\u5931\u8d25\uff0c\u8df3\u8fc7\u7247\u5934\u68c0\u67e5\uff1a", e.getMessage(), "MediaSearch");
                }
                return new Pair(story, leadSilence);
            }
        }
        return null;
    }
}
