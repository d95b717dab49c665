package com.fennevia.norvonia.bridge;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import alarm.AlarmNotifier2;
import android.app.AlarmManager;
import android.app.NotificationManager;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanResult;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import app.callback.VoiceLink;
import app.voice2.PromptCache;
import app.norvonia.support.NorvoNiaHelpers;

import com.example.caneaudio.MainActivity;
import com.fennevia.norvonia.alarm.AlarmActivity;
import com.fennevia.norvonia.core.HttpClientHolder;

import com.fennevia.norvonia.core.SettingsStore;

import device.CaneAudioSink;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.UnknownHostException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/** The guard service for a bound cane, its MQTT link against Debian's mosquitto on a free loopback port. */
@RunWith(RobolectricTestRunner.class)

public class CaneBridgeServiceTest {
    private Process broker;
    private String url;
    private MqttClient cloud;
    private final LinkedBlockingQueue<String[]> received = new LinkedBlockingQueue<>();

    @Before
    public void startBroker() throws Exception {
        int port;
        try (ServerSocket s = new ServerSocket(0)) { port = s.getLocalPort(); }
        File conf = File.createTempFile("mosquitto", ".conf");
        conf.deleteOnExit();
        Files.write(conf.toPath(), ("listener " + port + " 127.0.0.1\nallow_anonymous true\n").getBytes(StandardCharsets.UTF_8));
        broker = new ProcessBuilder("/usr/sbin/mosquitto", "-c", conf.getPath()).redirectErrorStream(true)
                .redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
        url = "tcp://127.0.0.1:" + port;
        for (int i = 0; ; i++) {
            try (Socket ignored = new Socket("127.0.0.1", port)) { break; } catch (Exception e) {
                if (i > 100) throw e;
                Thread.sleep(50);
            }
        }
        cloud = new MqttClient(url, "cloud-test", new MemoryPersistence());
        cloud.connect();
        cloud.subscribe("device/+/heartbeat", (topic, m) -> received.add(new String[]{topic, new String(m.getPayload(), StandardCharsets.UTF_8)}));
    }

    @After
    public void stopBroker() throws Exception {
        if (app.mqtt.MqttPahoClient.instance != null) app.mqtt.MqttPahoClient.instance.disconnect();
        app.mqtt.MqttPahoClient.instance = null;
        CaneBridgeService.instance = null;
        if (cloud != null && cloud.isConnected()) cloud.disconnect();
        broker.destroy();
        broker.waitFor(5, TimeUnit.SECONDS);
    }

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
    public void aBoundCaneGetsTheGuardNotificationAHeartbeatAndCloudCommands() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        CaneBridgeService service = startForBoundCane(app).get();
        assertEquals(1001, shadowOf(service).getLastForegroundNotificationId());
        assertEquals("安康智护 · 正在看护", shadowOf(service.getSystemService(android.app.NotificationManager.class))
                .getNotification(1001).extras.getString("android.title"));

        shadowOf(Looper.getMainLooper()).idle();
        String[] heartbeat = received.poll(10, TimeUnit.SECONDS);
        assertNotNull("no heartbeat reached the broker", heartbeat);
        assertEquals("device/CANE07/heartbeat", heartbeat[0]);
        JSONObject json = new JSONObject(heartbeat[1]);
        assertEquals("CANE07", json.getString("device_id"));
        assertTrue(json.getBoolean("app_alive"));

        // The cloud asks where the cane is: the location service is woken for one fix.
        cloud.publish("device/CANE07/command", "{\"cmd\":\"query_location\"}".getBytes(StandardCharsets.UTF_8), 1, false);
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
        int before = alarms.getScheduledAlarms().size();
        controller.destroy();
        assertEquals(before, alarms.getScheduledAlarms().size());
        assertNull(CaneBridgeService.instance);

        SettingsStore.clearPause(app);
        controller = startForBoundCane(app);
        controller.destroy();
        assertEquals(before + 1, alarms.getScheduledAlarms().size());
    }

    // ---- the cane's frames and the guard's writes over the engine activity's link ----

    private BluetoothGatt gatt;
    private BluetoothGattCharacteristic events;

    private static BluetoothGattCharacteristic characteristic(BluetoothGattService service, int id, int properties) {
        BluetoothGattCharacteristic c = new BluetoothGattCharacteristic(uuid(id), properties, 0);
        c.addDescriptor(new BluetoothGattDescriptor(uuid(0x2902), BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(c);
        return c;
    }

    private static UUID uuid(int id) {
        return UUID.fromString(String.format("%08x-0000-1000-8000-00805f9b34fb", id));
    }

    /** The engine activity (the app's only BLE link) finds the advertising cane, links up and so serves the guard too. */
    private MainActivity linkEngine(Application app) {
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN);
        BluetoothAdapter adapter = app.getSystemService(BluetoothManager.class).getAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice cane = adapter.getRemoteDevice("AA:BB:CC:DD:EE:07");
        shadowOf(cane).setName("Fennevia_07");
        BluetoothGattService service = new BluetoothGattService(uuid(0xFFE0), BluetoothGattService.SERVICE_TYPE_PRIMARY);
        characteristic(service, 0xFFE1, BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_NOTIFY);
        characteristic(service, 0xFFE2, BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE | BluetoothGattCharacteristic.PROPERTY_NOTIFY);
        events = characteristic(service, 0xFFE3, BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_INDICATE);
        shadowOf(cane).setGattConnectionInterceptor(g -> shadowOf(g).addDiscoverableService(service));
        shadowOf(adapter.getBluetoothLeScanner()).addScanResult(new ScanResult(cane, null, -50, 0L));
        AlarmNotifier2.armed = false;
        MainActivity engine = Robolectric.buildActivity(MainActivity.class).create().get();
        engine.startScan();
        gatt = shadowOf(cane).getBluetoothGatts().get(0);
        gatt.connect();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return engine;
    }

    /** The cane sends a frame; the guard handles it on its work thread. */
    private void frame(CaneBridgeService service, int... bytes) {
        byte[] value = new byte[bytes.length];
        for (int i = 0; i < bytes.length; i++) value[i] = (byte) bytes[i];
        events.setValue(value);
        shadowOf(gatt).getGattCallback().onCharacteristicChanged(gatt, events, value);
        shadowOf(service.getWorkThread().getLooper()).idle();
    }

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
        cloud.subscribe("device/+/event", (topic, m) -> cloudEvents.add(new String(m.getPayload(), StandardCharsets.UTF_8)));
        CaneBridgeService service = startForBoundCane(app).get();
        linkEngine(app);

        frame(service, 2, 0, 3);
        assertTrue(AlarmNotifier2.armed);
        JSONObject event = new JSONObject(cloudEvents.poll(10, TimeUnit.SECONDS));
        assertEquals("fall", event.getString("type"));
        assertEquals("suspect", event.getString("stage"));
        VoiceLink.handleVoiceInput(service.voice, "没事，没摔着", 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(13));
        assertNull(nextStarted(app, AlarmActivity.class));

        frame(service, 2, 0, 3);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(13));
        assertNotNull(nextStarted(app, AlarmActivity.class));
        assertNotNull(shadowOf(app.getSystemService(NotificationManager.class)).getNotification(1002));
    }

    @Test
    public void aFallSosFrameRaisesOneAlarmThoughTheEngineHandlesItToo() {
        Application app = RuntimeEnvironment.getApplication();
        CaneBridgeService service = startForBoundCane(app).get();
        MainActivity engine = linkEngine(app);
        frame(service, 2, 0, 6);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(13));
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
        assertTrue(support.CaneAudioSink.isChannelReady());
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull("the guard never reached the broker", received.poll(10, TimeUnit.SECONDS));
        cloud.publish("device/CANE07/command", "{\"cmd\":\"sync_time\"}".getBytes(StandardCharsets.UTF_8), 1, false);
        for (int i = 0; i < 200 && !java.util.Arrays.equals(new byte[]{8}, shadowOf(gatt).getLatestWrittenBytes()); i++) Thread.sleep(50);
        assertArrayEquals(new byte[]{8}, shadowOf(gatt).getLatestWrittenBytes());
        // The guard stopping leaves the engine's link open.
        controller.destroy();
        assertFalse(shadowOf(gatt).isClosed());
        assertFalse(support.CaneAudioSink.isChannelReady());
    }

    @Test
    public void pushToTalkFramesMakeAVoiceTurnOfTheMicrophoneAudio() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        CaneBridgeService service = startForBoundCane(app).get();
        linkEngine(app);
        // No run reaches the voice backend's host.
        h9.x_2 offline = new h9.x_2();
        offline.builder.dns(host -> { throw new UnknownHostException(host); });
        HttpClientHolder.client = new h9.y_2(offline);
        try {
            frame(service, 2, 0, 1);
            byte[] pcm = new byte[19200]; // 400 ms at 24 kHz
            for (int i = 0; i < pcm.length; i++) pcm[i] = (byte) i;
            for (int off = 0; off < pcm.length; off += 2400) {
                int[] f = new int[5 + 2400];
                f[0] = 18;
                f[1] = off / 2400;
                f[3] = 2400 & 0xff;
                f[4] = 2400 >> 8;
                for (int i = 0; i < 2400; i++) f[5 + i] = pcm[off + i];
                frame(service, f);
            }
            frame(service, 2, 0, 2);
            assertArrayEquals(pcm, service.voice.audioBuffer);
            assertArrayEquals(new byte[]{2}, shadowOf(gatt).getLatestWrittenBytes());
            for (int i = 0; i < 200 && service.voice.busy.get(); i++) Thread.sleep(50);
            assertEquals("语音没走通", SettingsStore.eventLog.getValue().get(0).title);
        } finally {
            HttpClientHolder.client = null;
        }
    }

    @Test
    public void theShellsPushToTalkSessionTakesThePressSoTheGuardMakesNoSecondTurn() {
        Application app = RuntimeEnvironment.getApplication();
        CaneBridgeService service = startForBoundCane(app).get();
        List<Object> session = new ArrayList<>();
        linkEngine(app).subscribeHardwarePtt(session::add);
        frame(service, 2, 0, 1);
        frame(service, 18, 0, 0, 4, 0, 1, 2, 3, 4);
        assertEquals(0, service.voice.pcmBuffer.size());
        frame(service, 2, 0, 2);
        assertEquals(3, session.size()); // down, the audio, up
        assertFalse(service.voice.busy.get());
    }

    @Test
    public void aPressTooShortPlaysTheListenPromptOnTheCane() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        CaneBridgeService service = startForBoundCane(app).get();
        linkEngine(app);
        // The prompt the voice backend spoke for the current voice, as the cache keeps it.
        Files.write(PromptCache.promptFile(app, PromptCache.cacheKey(app), "listen").toPath(), new byte[4800]);
        frame(service, 2, 0, 1);
        frame(service, 2, 0, 2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        byte[] packet = shadowOf(gatt).getLatestWrittenBytes();
        assertTrue("no audio packet reached the cane", packet.length > 5);
    }
}
