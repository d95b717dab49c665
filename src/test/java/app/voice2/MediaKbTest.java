/*
 * Loads the shipped catalogue through MediaKb, then checks that ConversationRouter and
 * MediaKb.parse tell a catalogue story title from a song request. A second test points the
 * Bilibili URLs at a local BiliServer and writes a title into selftest_media.txt before
 * ShellActivity is created. It then reads the report that appears in selftest_media_result.txt.
 */
package app.voice2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.fennevia.norvonia.MainThread.await;

import bili.BiliServer;

import com.fennevia.norvonia.ui.ShellActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;

/** The media catalogue the app ships (assets/media_kb.json) is loaded and tells a story title from a song. */
@RunWith(RobolectricTestRunner.class)
public class MediaKbTest {
    @Test
    public void theShippedCatalogueTakesAStoryTitleForAStory() {
        // loadCatalog runs before any routing because the story assertions below expect a
        // catalogue match, and loaded confirms the asset was actually read.
        MediaKb.INSTANCE.loadCatalog(RuntimeEnvironment.getApplication());
        assertTrue(MediaKb.loaded);

        // The decision carries the command kind and a media part with origin and title; the title
        // assertion shows the request wording removed, leaving only the work's name.
        IntentDecision story = ConversationRouter.route("我想听白眉大侠", "kb");
        assertEquals(VoiceCommand.MEDIA, story.kind);
        assertEquals("story", story.media.origin);
        assertEquals("白眉大侠", story.media.title);
        assertEquals("song", MediaKb.parse("放一首稻香").origin);
    }

    @Test
    public void theMediaSelfTestTakesOverACatalogueTitleAndLooksItUp() throws Exception {
        BiliServer bili = BiliServer.start();
        // Both the API and the web URL go to the same local server, and the finally block clears
        // them so they never leak into other tests in this JVM.
        System.setProperty("norvonia.bili.api.url", bili.url());
        System.setProperty("norvonia.bili.www.url", bili.url());
        File dir = RuntimeEnvironment.getApplication().getExternalFilesDir(null);
        // The request file is written before the activity is created, because creating the shell
        // is what makes the self-test run in this test.
        Files.write(new File(dir, "selftest_media.txt").toPath(), "天仙配\n".getBytes(StandardCharsets.UTF_8));
        ActivityController<ShellActivity> shell = Robolectric.buildActivity(ShellActivity.class).create();
        try {
            File result = new File(dir, "selftest_media_result.txt");
            // await polls until the result file exists; the report is then matched literally for
            // its confidence line and the title that was found.
            await(result::exists);
            String report = new String(Files.readAllBytes(result.toPath()), StandardCharsets.UTF_8);
            assertTrue(report, report.contains("把握=true (精确 prio=8)"));
            assertTrue(report, report.contains("结果=黄梅戏《天仙配》经典选段｜安徽黄梅戏剧院"));
        } finally {
            // This runs even when an assertion fails, so the activity, both properties and the
            // server never outlive this test.
            shell.destroy();
            System.clearProperty("norvonia.bili.api.url");
            System.clearProperty("norvonia.bili.www.url");
            bili.stop();
        }
    }
}
