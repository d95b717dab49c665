package com.example.caneaudio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static com.fennevia.norvonia.MainThread.await;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.speech.tts.TextToSpeech;

import app.callback.AudioFrame;
import app.callback.DownEvent;
import app.callback.HardwarePttListener;
import app.callback.UpEvent;
import app.navigation.DialogHelper;

import com.fennevia.norvonia.ui.ShellActivity;


import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.util.ReflectionHelpers;

import voice.VoiceBackend;

/** A push-to-talk turn from the cane's button (the shell's hardware subscription) against the voice backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CanePttTurnTest {
    private VoiceBackend backend;

    @Before
    public void startBackend() throws Exception {
        // The phone's speech engine is kept for the process; start this test with none, as a fresh app has.
        ReflectionHelpers.setStaticField(DialogHelper.class, "tts", null);
        ReflectionHelpers.setStaticField(DialogHelper.class, "ready", false);
        backend = VoiceBackend.start();
        System.setProperty("norvonia.voice.url", backend.url());
    }

    @After
    public void stopBackend() throws Exception {
        System.clearProperty("norvonia.voice.url");
        backend.stop();
    }


    @Test
    public void aHeldCaneButtonSendsItsAudioAndTheReplyIsSpokenWithoutTheCaneLinked() throws Exception {
        ShellActivity shell = Robolectric.buildActivity(ShellActivity.class).create().start().get();
        HardwarePttListener ptt = ((MainActivity) shell).pushActionSession.get();
        assertNotNull("the shell subscribed to the cane's button", ptt);

        ptt.onEvent(new DownEvent(0));
        // One second of the cane's microphone: a 24 kHz tone in 20 ms frames.
        for (int frame = 0, sample = 0; frame < 50; frame++) {
            byte[] pcm = new byte[960];
            for (int i = 0; i < pcm.length; i += 2, sample++) {
                int v = (int) (6000 * Math.sin(2 * Math.PI * 440 * sample / 24000.0));
                pcm[i] = (byte) v;
                pcm[i + 1] = (byte) (v >> 8);
            }
            ptt.onEvent(new AudioFrame(frame * 20L, pcm));
        }
        ptt.onEvent(new UpEvent(1000));

        RecordedRequest turn = backend.takeRequest();
        while (turn != null && !turn.getPath().endsWith("/v1/voice_stream")) turn = backend.takeRequest();
        assertNotNull("the turn reached the voice service", turn);
        assertEquals("cane-ptt", turn.getHeader("X-Session-Id"));
        // Sent at 16 kHz: about 32000 bytes of audio in the multipart body.
        assertTrue(String.valueOf(turn.getBodySize()), turn.getBodySize() > 30000 && turn.getBodySize() < 40000);

        // No cane is linked, so the reply's text is spoken by the phone's speech engine, created for it.
        await(() -> ShadowTextToSpeech.getLastTextToSpeechInstance() != null
                && shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getContext() instanceof Application);
        TextToSpeech speech = ShadowTextToSpeech.getLastTextToSpeechInstance();
        shadowOf(speech).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals("我听到了：一段 1.0 秒的语音。", shadowOf(speech).getLastSpokenText());
    }
}
