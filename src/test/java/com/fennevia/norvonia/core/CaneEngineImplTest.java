/*
 * Drives the engine the shell places in EngineSlot, through numbered CaneCommandAction rows and
 * through its say and speak calls, and checks what each one reports: a toast, the player state, a
 * capability flag or a request sent to a local voice backend. Both tests create and start a
 * ShellActivity before reading EngineSlot.engine. The second test points the voice client at
 * VoiceBackend through a system property. Its finally block stops the activity, clears the
 * property and shuts the backend, so later tests do not reach a stopped server.
 */
package com.fennevia.norvonia.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.radio.ContentPlayer;
import app.radio.PlayerState;
import app.ui.CaneCommandAction;

import com.fennevia.norvonia.ui.ShellActivity;
import com.fennevia.norvonia.voice.VoicePrefs;

import engine.EngineSlot;
import okhttp3.mockwebserver.RecordedRequest;
import voice.VoiceBackend;
import player.PlayerHosts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The engine page's rows run CaneEngineImpl on the shell's engine screen, and their toasts say what it reported. */
@RunWith(RobolectricTestRunner.class)
public class CaneEngineImplTest {
    @Test
    public void rowsPressTheirOwnButtonAndToastTheEngineStatus() {
        ShellActivity shell = Robolectric.buildActivity(ShellActivity.class).create().start().get();
        CaneEngine engine = EngineSlot.engine;
        // 放电台 (11).
        PlayerHosts.register();
        new CaneCommandAction(engine, shell, 11).execute();
        assertEquals("正在放 中国之声", ShadowToast.getTextOfLatestToast());
        // 停下 (9) presses 停止, not 连接/停止 App 直连 Qwen, which would ask for an API key; the station stops.
        new CaneCommandAction(engine, shell, 9).execute();
        assertEquals("已停止", ShadowToast.getTextOfLatestToast());
        // Stopping must also clear the station in the shared ContentPlayer state, not just show
        // the stop toast.
        assertNull(((PlayerState) ContentPlayer.state.getValue()).station);
        // 下一回 (0) with no story.
        new CaneCommandAction(engine, shell, 0).execute();
        assertEquals("没有下一回了", ShadowToast.getTextOfLatestToast());
        // Capabilities are read after the rows have run, so they reflect the engine as the shell
        // set it up.
        Capabilities capabilities = engine.capabilities();
        assertTrue(capabilities.radio && capabilities.weather && capabilities.phoneMic && capabilities.capturePhone);
        // Nothing defines voice cloning or the local assistant settings: their rows are hidden.
        assertFalse(capabilities.cloneVoice || capabilities.assistantSettings);
    }

    @Test
    public void typedTextIsCarriedOutAndSpokenTextSynthesisedInTheChosenVoice() throws Exception {
        VoiceBackend backend = VoiceBackend.start();
        System.setProperty("norvonia.voice.url", backend.url());
        ActivityController<ShellActivity> controller = Robolectric.buildActivity(ShellActivity.class).create().start();
        ShellActivity shell = controller.get();
        try {
            CaneEngine engine = EngineSlot.engine;
            assertTrue(engine.capabilities().say && engine.capabilities().speak);
            // Idle means say handled the sentence. The answer is a toast posted to the main
            // looper, so the looper is drained before the toast is read.
            assertTrue(engine.say("现在几点") instanceof Idle);
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(ShadowToast.getTextOfLatestToast().startsWith("现在是"));
            // A sentence the engine cannot carry out comes back as a Failure, and its message is
            // the text the user is shown.
            assertEquals("引擎没接上这句话，等拐杖连上再试", ((Failure) engine.say("你觉得今天开心吗")).message);
            // The voice is stored before speak runs, so the TTS request made by that call is
            // expected to name it.
            VoicePrefs.set(shell, "老周");
            assertTrue(engine.speak("该吃药了") instanceof Idle);
            RecordedRequest tts = backend.takeRequest();
            while (!tts.getPath().endsWith("/tts") || !tts.getBody().clone().readUtf8().contains("该吃药了")) tts = backend.takeRequest();
            assertTrue(tts.getBody().clone().readUtf8().contains("\"voice\":\"老周\""));
        } finally {
            // The activity is stopped before the property is cleared, so nothing it started reads
            // a missing URL.
            controller.stop().destroy();
            System.clearProperty("norvonia.voice.url");
            backend.stop();
        }
    }
}
