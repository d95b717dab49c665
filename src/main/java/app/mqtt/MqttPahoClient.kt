package app.mqtt

import android.content.Context
import android.util.Log
import app.ble.ConnectionState
import com.fennevia.norvonia.NorvoNiaApp
import com.fennevia.norvonia.core.SettingsStore
import org.eclipse.paho.client.mqttv3.IMqttActionListener
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken
import org.eclipse.paho.client.mqttv3.IMqttToken
import org.eclipse.paho.client.mqttv3.MqttAsyncClient
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended
import org.eclipse.paho.client.mqttv3.MqttConnectOptions
import org.eclipse.paho.client.mqttv3.MqttMessage
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence

/**
 * The app's MQTT link to the cloud for one cane: heartbeats, events and properties go to
 * device/<id>/heartbeat|event|properties. What is published before the link is up (or while it
 * is down) waits in a queue and goes out when it connects. The broker is the "mqtt_url" setting
 * in norvonia_prefs, read on connect.
 */
class MqttPahoClient(context: Context, @JvmField val deviceId: String) {

    constructor(deviceId: String) : this(NorvoNiaApp.instance, deviceId)

    private val appContext: Context = context.applicationContext
    private val commandTopic = "device/$deviceId/command"
    private val pending = ArrayDeque<Pair<String, ByteArray>>()
    private var client: MqttAsyncClient? = null

    /**
     * The guard service's CaneStatusNotifier, which takes the cane's link state: the cloud link coming up or
     * dropping is not the cane's, so it is only logged here.
     */
    @JvmField @Volatile
    var bridgeListener: StatusListener? = null

    fun interface StatusListener {
        fun postStatus(state: ConnectionState, text: String)
    }

    /** Gets the cloud's commands for this cane (device/<id>/command), as the payload bytes. */
    @JvmField @Volatile
    var commandListener: CommandListener? = null

    fun interface CommandListener {
        fun onCommand(payload: ByteArray)
    }

    /** Connects once; a client already connected or connecting is kept. */
    fun connect() {
        val url = SettingsStore.prefs(appContext).getString("mqtt_url", null)?.takeIf { it.isNotBlank() } ?: DEFAULT_URL
        val c = synchronized(this) {
            if (client != null) return
            try { MqttAsyncClient(url, "norvonia-app-$deviceId", MemoryPersistence()) }
            catch (e: Exception) { Log.w(TAG, "MQTT 地址不对：$url"); return }.also { client = it }
        }
        c.setCallback(object : MqttCallbackExtended {
            override fun connectComplete(reconnect: Boolean, serverURI: String?) {
                Log.i(TAG, "MQTT 已连上 $serverURI")
                // A clean session forgets subscriptions, so each (re)connect subscribes again.
                runCatching { c.subscribe(commandTopic, 1) }.onFailure { Log.w(TAG, "订阅指令失败：${it.message}") }
                flush()
            }
            override fun connectionLost(cause: Throwable?) {
                Log.w(TAG, "MQTT 断了：${cause?.message}")
            }
            override fun messageArrived(topic: String?, message: MqttMessage?) {
                if (topic == commandTopic && message != null) commandListener?.onCommand(message.payload)
            }
            override fun deliveryComplete(token: IMqttDeliveryToken?) {}
        })
        val options = MqttConnectOptions().apply {
            isAutomaticReconnect = true
            isCleanSession = true
            connectionTimeout = 10
            keepAliveInterval = 60
            maxInflight = MAX_PENDING
        }
        try {
            c.connect(options, null, object : IMqttActionListener {
                override fun onSuccess(token: IMqttToken?) {}
                override fun onFailure(token: IMqttToken?, e: Throwable?) {
                    // The next connect() tries again.
                    Log.w(TAG, "MQTT 连不上 $url：${e?.message}")
                    synchronized(this@MqttPahoClient) { if (client === c) client = null }
                    runCatching { c.close() }
                }
            })
        } catch (e: Exception) {
            Log.w(TAG, "MQTT 连接失败：${e.message}")
            synchronized(this) { if (client === c) client = null }
        }
    }

    fun disconnect() {
        val c = synchronized(this) { client.also { client = null } } ?: return
        val close = object : IMqttActionListener {
            override fun onSuccess(token: IMqttToken?) { runCatching { c.close() } }
            override fun onFailure(token: IMqttToken?, e: Throwable?) { runCatching { c.close() } }
        }
        runCatching { if (c.isConnected) c.disconnect(1000, null, close) else c.close() }
    }

    /** Publishes an event; [fragment] is extra JSON members without braces. */
    fun publishEvent(type: String, fragment: String) {
        val extra = if (fragment.isBlank()) "" else ",$fragment"
        val json = "{\"device_id\":\"$deviceId\",\"type\":\"$type\",\"ts\":${System.currentTimeMillis() / 1000}$extra}"
        publishOrQueue("device/$deviceId/event", json.toByteArray(Charsets.UTF_8))
    }

    fun publishProperties(battery: Int) {
        val json = "{\"device_id\":\"$deviceId\",\"ts\":${System.currentTimeMillis() / 1000},\"battery\":$battery}"
        publishOrQueue("device/$deviceId/properties", json.toByteArray(Charsets.UTF_8))
    }

    /** Sends now when connected, else keeps it (with what waits before it) for the connection. */
    fun publishOrQueue(topic: String, payload: ByteArray) {
        synchronized(this) {
            // The oldest message goes when the queue is full.
            if (pending.size >= MAX_PENDING) pending.removeFirst()
            pending.addLast(topic to payload)
        }
        flush()
    }

    private fun flush() {
        synchronized(this) {
            val c = client ?: return
            while (pending.isNotEmpty() && c.isConnected) {
                val (topic, payload) = pending.first()
                try { c.publish(topic, payload, 1, false) } catch (e: Exception) { Log.w(TAG, "补发失败：${e.message}"); return }
                pending.removeFirst()
            }
        }
    }

    companion object {
        private const val TAG = "MqttPahoClient"
        private const val MAX_PENDING = 100
        /** The cloud's broker; the "mqtt_url" setting points elsewhere. */
        const val DEFAULT_URL = "tcp://api.service.example:1883"

        /** The one client the service and the alarm screens share. */
        @Volatile @JvmField
        var instance: MqttPahoClient? = null

        @JvmStatic
        fun publishEvent(client: MqttPahoClient, type: String, fragment: String) = client.publishEvent(type, fragment)

        @JvmStatic
        fun publishOrQueue(client: MqttPahoClient, topic: String, payload: ByteArray) = client.publishOrQueue(topic, payload)
    }
}
