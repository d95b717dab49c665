/*
 * Exercises the guard service's voice paths without a cane link, calling handleEvent for the
 * button press (1) and release (2) and writing PCM into the voice buffer in between. Local servers
 * receive the turns: a voice backend over HTTP, a gateway websocket, and realtime sessions that
 * either answer or fail. The servers are chosen through system properties or settings, and each
 * test clears the properties and stops the servers in finally. await polls the main looper for
 * results produced on other threads.
 */
package com.fennevia.norvonia.bridge;

import static org.junit.Assert.assertEquals;
import static com.fennevia.norvonia.MainThread.await;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;

import com.fennevia.norvonia.core.SettingsStore;

import device.CaneAudioSink;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import java.net.InetAddress;

import voice.RealtimeVoice;
import voice.VoiceBackend;
import voice.VoiceGateway;

/** The guard service's voice links: the gateway websocket, the realtime voice session of the cane's button, and the phone's own link when that session fails a turn. */
@RunWith(RobolectricTestRunner.class)
public class VoiceLinksTest {

    /** The cane's button pressed, a second of its microphone (24 kHz) received, the button let go. */
    private static void holdTheButtonForASecond(CaneBridgeService service) throws Exception {
        // The same tone as a second of speech: 48000 bytes, 16-bit little-endian at 24 kHz.
        service.handleEvent(1, 0);
        byte[] second = new byte[48000];
        for (int i = 0; i < second.length; i += 2) {
            int v = (int) (6000 * Math.sin(2 * Math.PI * 440 * (i / 2) / 24000.0));
            second[i] = (byte) v;
            second[i + 1] = (byte) (v >> 8);
        }
        // Written while holding the buffer's monitor, so it does not interleave with other
        // synchronized writers.
        synchronized (service.voice.pcmBuffer) {
            service.voice.pcmBuffer.write(second);
        }
        service.handleEvent(2, 0);
    }

    /** The guard in colleague mode with a realtime key: its first press opens the session; its release is too short to be a turn. */
    private static CaneBridgeService guardWithRealtimeSession() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // voice_ws_url is blanked so no gateway link is tried, and the dashscope key enables the
        // realtime session.
        SettingsStore.prefs(app).edit().putString("voice_ws_url", "").putString("dashscope_key", "sk-test").apply();
        CaneBridgeService service = Robolectric.buildService(CaneBridgeService.class).create().get();
        service.handleEvent(1, 0);
        // The first press opens the session, and await holds the release back until the session
        // reports connected.
        await(() -> service.voice.session != null && service.voice.session.connected);
        service.handleEvent(2, 0);
        return service;
    }

    @Test
    public void withoutARealtimeKeyACaneTurnGoesToTheVoiceBackend() throws Exception {
        VoiceBackend backend = VoiceBackend.start();
        System.setProperty("norvonia.voice.url", backend.url());
        try {
            Application app = RuntimeEnvironment.getApplication();
            SettingsStore.prefs(app).edit().putString("voice_ws_url", "").apply();
            CaneBridgeService service = Robolectric.buildService(CaneBridgeService.class).create().get();
            holdTheButtonForASecond(service);
            RecordedRequest turn = backend.takeRequest();
            while (turn != null && !turn.getPath().endsWith("/v1/voice_stream")) turn = backend.takeRequest();
            // Without a key the turn is posted as WAV: 48000 bytes of PCM plus the 44-byte WAV
            // header make a body of 48044.
            assertEquals("audio/wav", turn.getHeader("Content-Type"));
            assertEquals(48044, turn.getBodySize());
            // The streamed reply is read to its end, then the link takes the next turn.
            await(() -> !service.voice.busy.get());
        } finally {
            System.clearProperty("norvonia.voice.url");
            backend.stop();
        }
    }

    @Test
    public void theServiceLinksTheCaneToTheVoiceGateway() throws Exception {
        VoiceGateway gateway = VoiceGateway.start();
        try {
            Application app = RuntimeEnvironment.getApplication();
            // A bound cane: the service links it on start (its MQTT broker is left unreachable here).
            SettingsStore.prefs(app).edit().putString("voice_ws_url", gateway.url()).putString("mqtt_url", "tcp://127.0.0.1:1").apply();
            CaneAudioSink.saveBinding(app, "CANE07", "AA:BB:CC:DD:EE:07");
            CaneBridgeService service = Robolectric.buildService(CaneBridgeService.class).create().get();
            // takeDevice yields the device id the gateway saw, so the service opened the link for
            // CANE07 on create.
            assertEquals("CANE07", gateway.takeDevice());
            NotificationManager notifications = service.getSystemService(NotificationManager.class);
            // Polled, since the guard notification's text changes to the connected form only after
            // the websocket opens on another thread.
            await(() -> shadowOf(notifications).getNotification(1001) != null
                    && "wss 已连 CANE07".equals(String.valueOf(shadowOf(notifications).getNotification(1001).extras.getCharSequence("android.text"))));
        } finally {
            // The unreachable broker still leaves a static client to tear down.
            if (app.mqtt.MqttPahoClient.instance != null) app.mqtt.MqttPahoClient.instance.disconnect();
            app.mqtt.MqttPahoClient.instance = null;
            gateway.stop();
        }
    }

    @Test
    public void aCaneTurnInColleagueModeIsCommittedToTheRealtimeSessionAt16kHzAndItsReplyReachesTheLink() throws Exception {
        RealtimeVoice realtime = RealtimeVoice.start();
        System.setProperty("norvonia.dashscope.url", realtime.url());
        try {
            CaneBridgeService service = guardWithRealtimeSession();
            holdTheButtonForASecond(service);
            Integer committed = realtime.takeCommit();
            // The second at 24 kHz reaches the realtime service as 32000 bytes at 16 kHz, give or
            // take 4.
            assertTrue(String.valueOf(committed), committed != null && Math.abs(committed - 32000) <= 4);
            // The reply's text reaches the link, its audio the cane's pump, and the link takes the next turn.
            await(() -> "我听到了：一段 1.0 秒的语音。".equals(service.voice.ttsSink.getValue()) && !service.voice.busy.get());
            assertTrue(service.voice.ttsPlaying);
        } finally {
            System.clearProperty("norvonia.dashscope.url");
            realtime.stop();
        }
    }

    @Test
    public void aTurnTheRealtimeSessionLosesGoesOverThePhonesOwnLink() throws Exception {
        // A realtime service that opens the session, then fails the turn it is given.
        MockWebServer failing = new MockWebServer();
        // Sends session.created on open and session.updated in reply to session.update, and
        // answers every audio commit with an error, so each turn fails.
        failing.enqueue(new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
            @Override
            public void onOpen(WebSocket socket, Response response) {
                socket.send("{\"type\":\"session.created\"}");
            }

            @Override
            public void onMessage(WebSocket socket, String text) {
                if (text.contains("\"session.update\"")) socket.send("{\"type\":\"session.updated\"}");
                if (text.contains("\"input_audio_buffer.commit\"")) socket.send("{\"type\":\"error\",\"error\":{\"message\":\"服务忙\"}}");
            }
        }));
        // Bound to loopback on a free port, and the realtime URL is built from that port.
        failing.start(InetAddress.getByName("127.0.0.1"), 0);
        VoiceBackend backend = VoiceBackend.start();
        System.setProperty("norvonia.dashscope.url", "ws://127.0.0.1:" + failing.getPort() + "/realtime");
        System.setProperty("norvonia.voice.url", backend.url());
        try {
            CaneBridgeService service = guardWithRealtimeSession();
            // Emptied after the session opens, so only this turn's entries are counted.
            SettingsStore.eventLog.setValue(java.util.Collections.emptyList());
            holdTheButtonForASecond(service);
            RecordedRequest turn = backend.takeRequest();
            while (turn != null && !turn.getPath().endsWith("/v1/voice_stream")) turn = backend.takeRequest();
            // The lost turn is sent in full to the backend under session cane-phone, with the same
            // 48044-byte WAV body.
            assertEquals("cane-phone", turn.getHeader("X-Session-Id"));
            assertEquals(48044, turn.getBodySize());
            // Once, though the socket then drops and the drop reports the lost turn again.
            failing.shutdown();
            await(() -> SettingsStore.eventLog.getValue().stream().anyMatch(e -> e.detail.startsWith("Qwen 连接断开")));
            // Submitting and awaiting an empty task on the voice executor lets work queued before
            // it be taken up before the count.
            service.voice.executor.submit(() -> { }).get();
            assertEquals(1, SettingsStore.eventLog.getValue().stream().filter(e -> e.title.equals("您说")).count());
        } finally {
            System.clearProperty("norvonia.dashscope.url");
            System.clearProperty("norvonia.voice.url");
            backend.stop();
            // Also reached if the try failed before the earlier shutdown.
            failing.shutdown();
        }
    }
}
