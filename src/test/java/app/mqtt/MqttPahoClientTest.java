/*
 * Runs the cloud MQTT client against a real broker started on a loopback port, with a plain Paho
 * client subscribed to every device topic acting as the cloud. Each test points the client at a
 * broker through the mqtt_url setting and publishes through the client or through the alarm
 * notification's receiver. It then waits up to ten seconds per message on a queue fed by that
 * subscription. The cases cover messages queued before connecting, the heartbeat and properties
 * topics, the false-alarm action, and a broker that refuses the first connect.
 */
package app.mqtt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import com.fennevia.norvonia.alarm.AlarmActionReceiver;
import com.fennevia.norvonia.core.SettingsStore;

import mqtt.Broker;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/** The cloud link against Debian's mosquitto on a free loopback port. */
@RunWith(RobolectricTestRunner.class)
public class MqttPahoClientTest {
    private Broker broker;
    private String url;
    private MqttClient cloud;
    /**
     * Filled from the Paho callback thread with topic and UTF-8 payload pairs; the blocking queue
     * lets the test thread wait on poll with a timeout.
     */
    private final LinkedBlockingQueue<String[]> received = new LinkedBlockingQueue<>();

    @Before
    public void startBroker() throws Exception {
        broker = Broker.start();
        url = broker.url();
        cloud = new MqttClient(url, "cloud-test", new MemoryPersistence());
        cloud.connect();
        cloud.subscribe("device/#", (topic, m) -> received.add(new String[]{topic, new String(m.getPayload(), StandardCharsets.UTF_8)}));
    }

    @After
    public void stopBroker() throws Exception {
        // cloud may be null or unconnected if setup failed before connect returned, so disconnect
        // is only tried on a live connection.
        if (cloud != null && cloud.isConnected()) cloud.disconnect();
        broker.stop();
    }

    @Test
    public void eventsQueuedBeforeTheLinkReachTheBrokerNamedInTheSettingThenHeartbeatsFollow() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        SettingsStore.prefs(context).edit().putString("mqtt_url", url).apply();
        MqttPahoClient client = new MqttPahoClient(context, "CANE01");
        // The event is published before connect, so it must be held and sent once the link is up.
        // The extra-fields string is spliced into the event JSON, which is why escalation can be
        // read back as its own key.
        MqttPahoClient.publishEvent(client, "fall", "\"questionnaire\":\"ok\",\"escalation\":\"cancelled_by_user\"");
        client.connect();

        String[] event = received.poll(10, TimeUnit.SECONDS);
        assertNotNull("event never reached the broker", event);
        assertEquals("device/CANE01/event", event[0]);
        JSONObject json = new JSONObject(event[1]);
        assertEquals("CANE01", json.getString("device_id"));
        assertEquals("fall", json.getString("type"));
        assertEquals("cancelled_by_user", json.getString("escalation"));

        MqttPahoClient.publishOrQueue(client, "device/CANE01/heartbeat", "{\"app_alive\":true}".getBytes(StandardCharsets.UTF_8));
        client.publishProperties(64);
        // Polled in publish order, so the heartbeat is expected to arrive before the properties
        // message.
        String[] heartbeat = received.poll(10, TimeUnit.SECONDS);
        String[] properties = received.poll(10, TimeUnit.SECONDS);
        assertEquals("device/CANE01/heartbeat", heartbeat[0]);
        assertEquals("device/CANE01/properties", properties[0]);
        assertEquals(64, new JSONObject(properties[1]).getInt("battery"));
        client.disconnect();
    }

    @Test
    public void theImOkButtonOfTheAlarmNotificationTellsTheCloudItWasAFalseAlarm() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        SettingsStore.prefs(context).edit().putString("mqtt_url", url).apply();
        new AlarmActionReceiver().onReceive(context, new Intent("com.fennevia.norvonia.ALARM_IM_OK")
                .putExtra("event_json", "{\"device_id\":\"CANE09\",\"type\":\"sos\"}"));

        String[] event = received.poll(10, TimeUnit.SECONDS);
        assertNotNull("the false alarm never reached the cloud", event);
        assertEquals("device/CANE09/event", event[0]);
        JSONObject json = new JSONObject(event[1]);
        assertEquals("sos", json.getString("type"));
        assertEquals("ok", json.getString("questionnaire"));
        // The receiver left its client in the shared instance field; disconnecting and clearing it
        // keeps the next test from reusing a link to this broker.
        MqttPahoClient.instance.disconnect();
        MqttPahoClient.instance = null;
    }

    @Test
    public void aBrokerThatIsDownKeepsMessagesUntilAConnectSucceeds() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        int closed;
        // Binding port 0 and then closing the socket yields a port that nothing listens on, so the
        // first connect is refused.
        try (ServerSocket s = new ServerSocket(0)) { closed = s.getLocalPort(); }
        SettingsStore.prefs(context).edit().putString("mqtt_url", "tcp://127.0.0.1:" + closed).apply();
        MqttPahoClient client = new MqttPahoClient(context, "CANE02");
        client.connect();
        client.publishEvent("sos", "");
        Thread.sleep(1500);
        assertTrue(received.isEmpty());

        SettingsStore.prefs(context).edit().putString("mqtt_url", url).apply();
        // The second connect reads mqtt_url again, so the same client now reaches the live broker
        // and flushes the event queued during the failed attempt.
        client.connect();
        String[] event = received.poll(10, TimeUnit.SECONDS);
        assertNotNull("queued event lost after the failed connect", event);
        assertEquals("sos", new JSONObject(event[1]).getString("type"));
        client.disconnect();
    }
}
