/*
 * Drives the cane guard service against a per-test MQTT broker, a made-up advertising cane and
 * Robolectric's shadows. Each test starts the service the way the app does through
 * startForBoundCane, may link an engine or shell activity with link, then feeds cane frames with
 * frame or hold and advances the main looper with idleFor to cross the fall-check timers. Results
 * are read from the broker subscriber queues, the started-activity queue via nextStarted, the
 * shadow notification and alarm managers, the alarm log and the bytes written to the cane. Both
 * @After methods reset static singletons, the broker and any opened screens.
 */
package com.fennevia.norvonia.bridge;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.fennevia.norvonia.MainThread.await;

import android.Manifest;
import alarm.FallConfirmation;
import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import app.callback.VoiceLink;
import app.norvonia.support.NorvoNiaHelpers;

import com.example.caneaudio.MainActivity;
import com.fennevia.norvonia.alarm.AlarmActivity;
import com.fennevia.norvonia.core.HttpClientHolder;

import com.fennevia.norvonia.core.SettingsStore;
import com.fennevia.norvonia.ui.ShellActivity;
import com.fennevia.norvonia.core.ShellBridge;
import com.fennevia.norvonia.MadeUpCane;

import device.CaneAudioSink;

import mqtt.Broker;

import voice.RealtimeVoice;
import voice.VoiceBackend;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.json.JSONObject;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import java.net.UnknownHostException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/** The guard service for a bound cane, its MQTT link against Debian's mosquitto on a free loopback port. */
@RunWith(RobolectricTestRunner.class)

public class CaneBridgeServiceTest {
    private Broker broker;
    private String url;
    private MqttClient cloud;
    /**
     * Each heartbeat lands here as {topic, payload} on Paho's callback thread, so tests poll it
     * with a timeout.
     */
    private final LinkedBlockingQueue<String[]> received = new LinkedBlockingQueue<>();

    /**
     * The cloud-side client subscribes to every device's heartbeat through the single-level
     * wildcard before any service starts, so the first heartbeat is not missed.
     */
    @Before
    public void startBroker() throws Exception {
        broker = Broker.start();
        url = broker.url();
        cloud = new MqttClient(url, "cloud-test", new MemoryPersistence());
        cloud.connect();
        cloud.subscribe("device/+/heartbeat", (topic, m) -> received.add(new String[]{topic, new String(m.getPayload(), StandardCharsets.UTF_8)}));
    }

    @After
    public void stopBroker() throws Exception {
        // The static client and service instance outlive the test; disconnecting and nulling them
        // keeps the next test from seeing this test's objects.
        if (app.mqtt.MqttPahoClient.instance != null) app.mqtt.MqttPahoClient.instance.disconnect();
        app.mqtt.MqttPahoClient.instance = null;
        CaneBridgeService.instance = null;
        if (cloud != null && cloud.isConnected()) cloud.disconnect();
        broker.stop();
    }

    /**
     * Starts the guard as the app does: permissions granted, MQTT pointed at this test's broker,
     * the voice websocket URL blanked and the cane bound as CANE07. Robolectric only records the
     * start request, so the recorded intent is checked to target CaneBridgeService and is then
     * used to create the service and deliver one start command (flags 0, start id 1).
     */
    private ServiceController<CaneBridgeService> startForBoundCane(Application app) {
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACCESS_FINE_LOCATION);
        SettingsStore.prefs(app).edit().putString("mqtt_url", url).putString("voice_ws_url", "").apply();
        CaneAudioSink.saveBinding(app, "CANE07", "AA:BB:CC:DD:EE:07");
        NorvoNiaHelpers.startBridgeWithKeepAlive(app, "test");
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(CaneBridgeService.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildService(CaneBridgeService.class, started).create().startCommand(0, 1);
    }

    @Test
    public void aBoundCaneGetsTheGuardNotificationAHeartbeatAndCloudCommandsAndIsNotShownLinkedByTheCloud() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SettingsStore.eventLog.setValue(new ArrayList<>());
        CaneBridgeService service = startForBoundCane(app).get();
        // The guard runs in the foreground under notification 1001, whose title is read back from
        // the shadow notification manager.
        assertEquals(1001, shadowOf(service).getLastForegroundNotificationId());
        assertEquals("安康智护 · 正在看护", shadowOf(service.getSystemService(android.app.NotificationManager.class))
                .getNotification(1001).extras.getString("android.title"));

        // Runs the work the start left on the main looper, then waits up to 10 s for the first
        // heartbeat at the broker.
        shadowOf(Looper.getMainLooper()).idle();
        String[] heartbeat = received.poll(10, TimeUnit.SECONDS);
        assertNotNull("no heartbeat reached the broker", heartbeat);
        assertEquals("device/CANE07/heartbeat", heartbeat[0]);
        JSONObject json = new JSONObject(heartbeat[1]);
        assertEquals("CANE07", json.getString("device_id"));
        assertTrue(json.getBoolean("app_alive"));
        // The cloud link is up, the cane is not: the home and the timeline do not say it is linked.
        shadowOf(service.getWorkThread().getLooper()).idle();
        // Idling the service's work thread first lets any pending link-state update land before
        // the connected flag and the event log are checked.
        assertFalse(SettingsStore.connected.getValue());
        assertTrue(SettingsStore.eventLog.getValue().stream().noneMatch(item -> item.title.equals("拐杖已连上")));

        // The cloud asks where the cane is: the location service is woken for one fix.
        cloud.publish("device/CANE07/command", "{\"cmd\":\"query_location\"}".getBytes(StandardCharsets.UTF_8), 1, false);
        // The command arrives on the MQTT client's thread, so the started-service queue is polled
        // every 50 ms, 200 tries at most, which is 10 s.
        Intent fix = null;
        for (int i = 0; i < 200 && fix == null; i++) {
            Thread.sleep(50);
            fix = shadowOf(app).getNextStartedService();
        }
        assertNotNull("the command never reached the service", fix);
        assertEquals("com.fennevia.norvonia.REQUEST_FIX", fix.getAction());
    }

    @Test
    public void aPausedGuardIsNotRevivedWhenTheServiceGoes() {
        Application app = RuntimeEnvironment.getApplication();
        ServiceController<CaneBridgeService> controller = startForBoundCane(app);
        ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
        CaneAudioSink.pauseGuard(app);
        // The alarm count is taken after the pause, and destroying a paused guard must not add a
        // restart alarm.
        int before = alarms.getScheduledAlarms().size();
        controller.destroy();
        assertEquals(before, alarms.getScheduledAlarms().size());
        assertNull(CaneBridgeService.instance);

        SettingsStore.clearPause(app);
        controller = startForBoundCane(app);
        controller.destroy();
        // Once the pause is cleared, a fresh start and destroy schedules exactly one more alarm,
        // the revival.
        assertEquals(before + 1, alarms.getScheduledAlarms().size());
    }

    // ---- the cane's frames and the guard's writes over the engine activity's link ----

    private MadeUpCane cane;
    private final List<ActivityController<?>> opened = new ArrayList<>();

    /* A shell left open goes on polling and scanning in the next tests. */
    @After
    public void closeScreens() {
        for (ActivityController<?> controller : opened) controller.destroy();
    }

    /** The engine activity (the app's only BLE link; the shell is one) finds the advertising cane, links up and so serves the guard too. */
    private <T extends MainActivity> T link(Application app, Class<T> engine) {
        cane = MadeUpCane.advertise(app);
        // Reset so that a fall check from an earlier test does not show as armed.
        FallConfirmation.armed = false;
        ActivityController<T> controller = Robolectric.buildActivity(engine).create();
        opened.add(controller);
        // The scan is started by hand, and then the made-up cane accepts, after which the activity
        // holds the link.
        controller.get().startScan();
        cane.accept();
        return controller.get();
    }

    private MainActivity linkEngine(Application app) {
        return link(app, MainActivity.class);
    }

    /** The cane sends a frame; the guard handles it on its work thread. */
    private void frame(CaneBridgeService service, int... bytes) {
        cane.send(bytes);
        // With a null service, as when the guard has been destroyed, the frame is only sent and no
        // work thread is idled.
        if (service != null) shadowOf(service.getWorkThread().getLooper()).idle();
    }

    /** The cane's key held while its microphone sends the audio (24 kHz, in frames of 2400 bytes), then let go. */
    private void hold(CaneBridgeService service, byte[] pcm) {
        // The PCM goes out in 2400-byte chunks between the press and release frames, so its length
        // must be a multiple of 2400 or the copy reads past its end; a second of speech (48000
        // bytes) makes 20 chunks.
        frame(service, 2, 0, 1);
        for (int off = 0; off < pcm.length; off += 2400) {
            // Each audio frame is a 5-byte header and then the chunk: byte 1 holds the chunk
            // index, and bytes 3 and 4 hold the length 2400 low byte first (96, 9).
            int[] f = new int[5 + 2400];
            f[0] = 18;
            f[1] = off / 2400;
            f[3] = 2400 & 0xff;
            f[4] = 2400 >> 8;
            for (int i = 0; i < 2400; i++) f[5 + i] = pcm[off + i];
            frame(service, f);
        }
        frame(service, 2, 0, 2);
    }

    /** A second of speech-loud 440 Hz tone at 24 kHz. */
    private static byte[] aSecondOfSpeech() {
        // 16-bit little-endian mono: 48000 bytes are 24000 samples, one second at 24 kHz.
        byte[] pcm = new byte[48000];
        for (int i = 0; i < pcm.length; i += 2) {
            // The sample index is i/2 because each sample takes two bytes.
            int v = (int) (6000 * Math.sin(2 * Math.PI * 440 * (i / 2) / 24000.0));
            pcm[i] = (byte) v;
            pcm[i + 1] = (byte) (v >> 8);
        }
        return pcm;
    }

    /**
     * Drains Robolectric's started-activity queue until it finds an intent for the given class,
     * dropping intents of other classes on the way. null means none is left, so a second call that
     * returns null shows there was no second start.
     */
    private Intent nextStarted(Application app, Class<?> activity) {
        for (Intent i = shadowOf(app).getNextStartedActivity(); i != null; i = shadowOf(app).getNextStartedActivity()) {
            if (i.getComponent().getClassName().equals(activity.getName())) return i;
        }
        return null;
    }

    @Test
    public void aFallSuspectFrameAsksFirstAndRaisesTheAlarmUnlessTheElderIsFine() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LinkedBlockingQueue<String> cloudEvents = new LinkedBlockingQueue<>();
        // Subscribed to every device's events before the frame arrives, so the suspect event is
        // caught.
        cloud.subscribe("device/+/event", (topic, m) -> cloudEvents.add(new String(m.getPayload(), StandardCharsets.UTF_8)));
        CaneBridgeService service = startForBoundCane(app).get();
        linkEngine(app);

        // The fall-suspect frame arms the confirmation and publishes a fall event at stage
        // suspect.
        frame(service, 2, 0, 3);
        assertTrue(FallConfirmation.armed);
        JSONObject event = new JSONObject(cloudEvents.poll(10, TimeUnit.SECONDS));
        assertEquals("fall", event.getString("type"));
        assertEquals("suspect", event.getString("stage"));
        // An answer of being fine, fed straight into the voice link, stands the check down: 13 s,
        // past the 12 s the alarm would wait, brings no alarm.
        VoiceLink.handleVoiceInput(service.voice, "没事，没摔着", 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(13));
        assertNull(nextStarted(app, AlarmActivity.class));

        // A second suspect with no answer brings nothing at 11 s, then the alarm by 13 s with the
        // note 没有回应, started once and with notification 1002 posted.
        frame(service, 2, 0, 3);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertNull(nextStarted(app, AlarmActivity.class));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("没有回应", new JSONObject(nextStarted(app, AlarmActivity.class).getStringExtra("event_json")).getString("note"));
        assertNull(nextStarted(app, AlarmActivity.class));
        assertNotNull(shadowOf(app.getSystemService(NotificationManager.class)).getNotification(1002));
    }

    @Test
    public void aKeyPressDuringTheFallCheckHoldsTheAlarmEightSeconds() {
        Application app = RuntimeEnvironment.getApplication();
        CaneBridgeService service = startForBoundCane(app).get();
        linkEngine(app);
        frame(service, 2, 0, 3);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        // Suspect at 0 s and key press at 10 s: the alarm then waits 8 s from the press, so there
        // is nothing at 17 s and the alarm comes by 19 s.
        frame(service, 2, 0, 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        assertNull(nextStarted(app, AlarmActivity.class));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNotNull(nextStarted(app, AlarmActivity.class));
    }

    @Test
    public void aFallSosFrameRaisesOneAlarmThoughTheEngineHandlesItToo() {
        Application app = RuntimeEnvironment.getApplication();
        CaneBridgeService service = startForBoundCane(app).get();
        MainActivity engine = linkEngine(app);
        frame(service, 2, 0, 6);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(13));
        // The engine's private sosActive flag shows it acted on the SOS frame too, yet only one
        // alarm activity starts and the log holds one entry.
        assertTrue(ReflectionHelpers.<Boolean>getField(engine, "sosActive"));
        assertNotNull(nextStarted(app, AlarmActivity.class));
        assertNull(nextStarted(app, AlarmActivity.class));
        assertEquals(1, alarm.AlarmLog.load(app).size());
        // The engine leaves the alarm to the guard: it does not announce a help call of its own.
        assertFalse(shadowOf(ReflectionHelpers.<android.speech.tts.TextToSpeech>getField(engine, "tts"))
                .getSpokenTextList().contains("检测到跌倒，已经自动求救"));
    }

    @Test
    public void aBatteryFrameShowsInTheGuardNotification() {
        Application app = RuntimeEnvironment.getApplication();
        CaneBridgeService service = startForBoundCane(app).get();
        linkEngine(app);
        // The 87 in the frame becomes SettingsStore.battery at once; the notification text is read
        // after a minute of main-looper time, so a refresh due within that span has run.
        frame(service, 2, 0, 5, 87, 0);
        assertEquals(Integer.valueOf(87), SettingsStore.battery.getValue());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        String text = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(1001).extras.getString("android.text");
        assertTrue(text, text.contains("电量 87%"));
    }

    @Test
    public void theCloudsTimeSyncIsWrittenToTheCaneOverTheEnginesLink() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ServiceController<CaneBridgeService> controller = startForBoundCane(app);
        linkEngine(app);
        // Linking the engine leaves support.CaneAudioSink's channel ready before any command is
        // sent.
        assertTrue(support.CaneAudioSink.isChannelReady());
        shadowOf(Looper.getMainLooper()).idle();
        // Waiting for a heartbeat first means the guard's client is connected before the command
        // is published; a non-retained message sent to no subscriber would be lost.
        assertNotNull("the guard never reached the broker", received.poll(10, TimeUnit.SECONDS));
        cloud.publish("device/CANE07/command", "{\"cmd\":\"sync_time\"}".getBytes(StandardCharsets.UTF_8), 1, false);
        // Polls for up to 10 s until exactly the single byte 8 has been written to the cane.
        for (int i = 0; i < 200 && !java.util.Arrays.equals(new byte[]{8}, cane.written()); i++) Thread.sleep(50);
        assertArrayEquals(new byte[]{8}, cane.written());
        // The guard stopping leaves the engine's link open.
        controller.destroy();
        assertFalse(shadowOf(cane.gatt).isClosed());
        assertFalse(support.CaneAudioSink.isChannelReady());
    }

    @Test
    public void pushToTalkFramesMakeAVoiceTurnOfTheMicrophoneAudio() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        CaneBridgeService service = startForBoundCane(app).get();
        linkEngine(app);
        // No run reaches the voice backend's host.
        h9.x_2 offline = new h9.x_2();
        // Every host lookup through this builder throws UnknownHostException, so the voice request
        // fails locally; finally sets the shared client back to null for other tests.
        offline.builder.dns(host -> { throw new UnknownHostException(host); });
        HttpClientHolder.client = new h9.y_2(offline);
        try {
            byte[] pcm = new byte[19200]; // 400 ms at 24 kHz
            for (int i = 0; i < pcm.length; i++) pcm[i] = (byte) i;
            hold(service, pcm);
            // The whole held audio, 8 chunks of 2400 bytes, is collected in order in the voice
            // buffer.
            assertArrayEquals(pcm, service.voice.audioBuffer);
            assertArrayEquals(new byte[]{2}, cane.written());
            // Waits up to 10 s for the failed turn to clear busy before the first event-log entry
            // is read.
            for (int i = 0; i < 200 && service.voice.busy.get(); i++) Thread.sleep(50);
            assertEquals("语音没走通", SettingsStore.eventLog.getValue().get(0).title);
        } finally {
            HttpClientHolder.client = null;
        }
    }

    @Test
    public void withTheShellOpenAPressDuringAFallCheckGivesTheGraceAndFineThenCancels() {
        Application app = RuntimeEnvironment.getApplication();
        CaneBridgeService service = startForBoundCane(app).get();
        link(app, ShellActivity.class);
        frame(service, 2, 0, 3);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        frame(service, 2, 1, 1);
        frame(service, 2, 2, 2);
        // Unanswered, the alarm would go at 12 s: the press holds it 8 s from the press.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(7500));
        assertNull(nextStarted(app, AlarmActivity.class));
        // Saying fine within the grace cancels the check: there is no alarm after another 2 s,
        // past 13 s, and the confirmation is disarmed.
        VoiceLink.handleVoiceInput(service.voice, "没事", 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(nextStarted(app, AlarmActivity.class));
        assertFalse(FallConfirmation.armed);
    }

    @Test
    public void withTheShellOpenAShortPressPlaysTheListenPromptAndAHeldOneIsOneTurnThroughItsSession() throws Exception {
        // The norvonia.voice.url property points voice turns at a local backend; finally clears
        // the property and stops the backend.
        VoiceBackend backend = VoiceBackend.start();
        System.setProperty("norvonia.voice.url", backend.url());
        try {
            Application app = RuntimeEnvironment.getApplication();
            CaneBridgeService service = startForBoundCane(app).get();
            link(app, ShellActivity.class);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            // A quick press and release, then 100 ms: by then more than 5 bytes, the listen
            // prompt, must have been written to the cane.
            frame(service, 2, 0, 1);
            frame(service, 2, 0, 2);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            assertTrue("no audio packet reached the cane", cane.written().length > 5);

            hold(service, aSecondOfSpeech());
            // Requests other than the voice_stream turn are skipped, and the loop also stops on
            // null.
            RecordedRequest turn = backend.takeRequest();
            while (turn != null && !turn.getPath().endsWith("/v1/voice_stream")) turn = backend.takeRequest();
            assertNotNull("the turn reached the voice service", turn);
            assertEquals("cane-ptt", turn.getHeader("X-Session-Id"));
            // The guard prompted but took no turn of its own.
            assertEquals(0, service.voice.audioBuffer.length);
        } finally {
            System.clearProperty("norvonia.voice.url");
            backend.stop();
        }
    }

    @Test
    public void withTheRealtimeAssistantStartedAPressIsOneRealtimeTurnAnsweredOnTheCane() throws Exception {
        // norvonia.dashscope.url points realtime sessions at a local server, and a key is set so
        // the assistant can start.
        RealtimeVoice realtime = RealtimeVoice.start();
        System.setProperty("norvonia.dashscope.url", realtime.url());
        try {
            Application app = RuntimeEnvironment.getApplication();
            SettingsStore.prefs(app).edit().putString("dashscope_key", "sk-test").apply();
            CaneBridgeService service = startForBoundCane(app).get();
            link(app, ShellActivity.class);
            // Starts the realtime assistant by clicking the shell's entry with this label.
            assertTrue(ShellBridge.clickByLabel("11. 语音助手（Qwen 实时）"));
            hold(service, aSecondOfSpeech());
            Integer committed = realtime.takeCommit();
            // One second at 24 kHz resampled to 16 kHz 16-bit is 16000 samples, 32000 bytes; the
            // ±4 bytes allow for rounding.
            assertTrue(String.valueOf(committed), committed != null && Math.abs(committed - 32000) <= 4);
            assertNull("the guard opened a realtime session of its own", service.voice.session);
            // Waits until the reply has reached the cane, seen as a write of more than five bytes
            // whose first byte is 17.
            await(() -> cane.written()[0] == 17 && cane.written().length > 5);
            // A 150 ms press is the realtime turn's alone too: the guard neither drops it nor prompts.
            hold(service, new byte[7200]);
            // 7200 bytes are 3600 samples, 150 ms at 24 kHz; at 16 kHz that is 2400 samples, 4800
            // bytes.
            assertEquals(Integer.valueOf(4800), realtime.takeCommit());
            assertFalse(ShadowLog.getLogsForTag("CaneVoiceLink").stream().anyMatch(log -> log.msg.equals("太短，忽略")));
        } finally {
            System.clearProperty("norvonia.dashscope.url");
            realtime.stop();
        }
    }

    @Test
    public void withTheGuardPausedAFallSosFrameStillRaisesTheAlarmOnce() {
        // Paused and destroyed, the guard takes no part, and the frame is sent with a null
        // service. The shell alone gets the SOS frame, yet it still starts one alarm activity and
        // writes one log entry; finally clears the pause.
        Application app = RuntimeEnvironment.getApplication();
        ServiceController<CaneBridgeService> guard = startForBoundCane(app);
        CaneAudioSink.pauseGuard(app);
        guard.destroy();
        try {
            link(app, ShellActivity.class);
            frame(null, 2, 0, 6);
            shadowOf(Looper.getMainLooper()).idle();
            assertNotNull(nextStarted(app, AlarmActivity.class));
            assertNull(nextStarted(app, AlarmActivity.class));
            assertEquals(1, alarm.AlarmLog.load(app).size());
        } finally {
            SettingsStore.clearPause(app);
        }
    }

    @Test
    public void aCaneLinkedToTheShellTakesItsMicrophonesNoiseFloor() {
        Application app = RuntimeEnvironment.getApplication();
        // After 3 s with the shell linked, the cane has been written the single byte 2, and the
        // guard logs that noise-floor calibration finished.
        startForBoundCane(app);
        link(app, ShellActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertArrayEquals(new byte[]{2}, cane.written());
        assertTrue(ShadowLog.getLogsForTag("CaneBridgeService").stream().anyMatch(log -> log.msg.startsWith("底噪校准完成")));
    }
}
