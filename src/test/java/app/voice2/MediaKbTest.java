package app.voice2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The media catalogue the app ships (assets/media_kb.json) is loaded and tells a story title from a song. */
@RunWith(RobolectricTestRunner.class)
public class MediaKbTest {
    @Test
    public void theShippedCatalogueTakesAStoryTitleForAStory() {
        MediaKb.INSTANCE.loadCatalog(RuntimeEnvironment.getApplication());
        assertTrue(MediaKb.loaded);

        IntentDecision story = ConversationRouter.route("我想听白眉大侠", "kb");
        assertEquals(VoiceCommand.MEDIA, story.kind);
        assertEquals("story", story.media.origin);
        assertEquals("白眉大侠", story.media.title);
        assertEquals("song", MediaKb.parse("放一首稻香").origin);
    }
}
