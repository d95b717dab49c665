package com.fennevia.norvonia.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import app.norvonia.support.NorvoNiaHelpers;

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

import java.io.File;
import java.net.ServerSocket;
import java.net.Socket;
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
}
