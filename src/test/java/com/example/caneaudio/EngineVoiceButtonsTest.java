/*
 * Drives MainActivity's voice buttons by their label text against a local VoiceBackend, and reads
 * the outcome from statusView, the recorded HTTP requests, the latest toast and DialogHelper's
 * current player. setUp starts the backend, points norvonia.voice.url at it, builds the activity
 * and only then stores the chosen voice, since VoicePrefs needs the activity as context. tearDown
 * clears the property and stops the backend after each test.
 */
package com.example.caneaudio;

import static org.junit.Assert.assertEquals;
import static com.fennevia.norvonia.MainThread.await;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.navigation.DialogHelper;

import com.fennevia.norvonia.voice.VoicePrefs;

import java.io.File;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import voice.VoiceBackend;

/** The engine page's voice buttons against the voice backend stand-in: the voice list and a preview in the chosen voice, or why it failed. */
@RunWith(RobolectricTestRunner.class)
public class EngineVoiceButtonsTest {
    private VoiceBackend backend;
    private MainActivity act;

    @Before
    public void setUp() throws Exception {
        backend = VoiceBackend.start();
        System.setProperty("norvonia.voice.url", backend.url());
        act = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Later assertions depend on this name: it must appear in the tts request body and be
        // marked current in the voice list.
        VoicePrefs.set(act, "老周");
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("norvonia.voice.url");
        backend.stop();
    }

    /**
     * Clicks the first view whose text equals the label; a label that is not on screen gives null
     * here, so the test fails with a NullPointerException at the press.
     */
    private void press(String label) {
        find(act.getWindow().getDecorView(), label).performClick();
    }

    /**
     * Depth-first walk of the view tree: a TextView (buttons included) with exactly this text is
     * returned, otherwise children are searched in index order and the first hit wins.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }


    @Test
    public void refreshingTheVoicesSaysWhichTheServiceOffers() throws Exception {
        press("刷新音色列表");
        // The status changes only after the list request has answered, so the test waits for the
        // prefix before comparing the whole text.
        await(() -> act.statusView.getText().toString().startsWith("音色列表"));
        assertEquals("音色列表 3 个：小波、老周（当前）、阿婆", act.statusView.getText().toString());
        assertTrue(backend.takeRequest().getPath().endsWith("/voices"));

        // With the backend stopped, the second refresh cannot connect; only the failure prefix is
        // checked, not the error detail after it.
        backend.stop();
        press("刷新音色列表");
        await(() -> act.statusView.getText().toString().startsWith("刷新音色列表失败"));
    }

    @Test
    public void thePreviewIsSynthesisedInTheChosenVoiceAndPlayed() throws Exception {
        File preview = new File(act.getCacheDir(), "voice_preview.wav");
        // Registers the cache file the preview is written to with ShadowMediaPlayer, giving a 2000
        // ms duration and no preparation delay, so the player can prepare and start it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(preview.getPath()), new ShadowMediaPlayer.MediaInfo(2000, 0));
        press("试听当前音色");
        // This status is set synchronously by the click, before any reply from the backend.
        assertEquals("试听音色：老周", act.statusView.getText().toString());

        RecordedRequest tts = backend.takeRequest();
        assertTrue(tts.getPath().endsWith("/tts"));
        // clone() reads a copy of the recorded body buffer, so the body itself is left unread.
        assertTrue(tts.getBody().clone().readUtf8().contains("\"voice\":\"老周\""));
        await(() -> DialogHelper.currentPlayer != null && DialogHelper.currentPlayer.isPlaying());
        // A length over 44 bytes means the file holds audio beyond a bare WAV header.
        assertTrue(preview.length() > 44);
    }

    @Test
    public void aPreviewThatFailsIsSaid() throws Exception {
        // With the backend down, the failure is reported as a toast, and only its prefix is
        // checked.
        backend.stop();
        press("试听当前音色");
        await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("试听失败："));
    }
}
