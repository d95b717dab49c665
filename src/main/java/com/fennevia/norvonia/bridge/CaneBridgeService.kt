/*
 * Runs as a long-lived Android service that turns the cane's GATT notifications into voice turns,
 * fall alarms, battery readings and timeline entries, and relays them to an MQTT client and a
 * voice WebSocket. onCreate wires a GattWriter, a VoicePacketSender and a VoiceLink to callback
 * objects that hold this service, then calls connect when a paired device id is stored;
 * onStartCommand retries this while the id is still empty. onIncoming reads each notification's
 * tag byte and either appends microphone PCM to the current press's buffer or decodes an event
 * code for handleEvent. handleEvent's branches share the voice link's flags, the FallConfirmation
 * state and SettingsStore. The static instance and userStopped fields let other code reach the
 * service and decide whether onTaskRemoved and onDestroy schedule a restart.
 */
package com.fennevia.norvonia.bridge

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.os.IBinder
import android.os.Looper
import android.util.Log

import com.fennevia.norvonia.R
import cane.dispatch.CaneTaskRunnable
import com.fennevia.norvonia.core.SettingsStore
import com.fennevia.norvonia.core.ShellBridge
import com.fennevia.norvonia.core.TimelineItem
import com.fennevia.norvonia.core.TimelineKind
import com.fennevia.norvonia.ui.MainActivity

import app.voice2.PromptCache
import app.voice2.QwenRealtimeSession
import app.voice2.SessionSocketListener

import receiver.BluetoothStateReceiver

import app.ble.ConnectionState
import app.ble.GattWriter

import app.norvonia.support.NorvoNiaHelpers

import app.cane.bridge.BleWriteFunction
import app.cane.bridge.BridgeValueSupplier
import app.cane.bridge.CaneStatusNotifier
import app.cane.bridge.MicCalibrationTask
import app.cane.bridge.StatusTicker

import alarm.FallConfirmation

import app.mqtt.MqttPahoClient

import app.callback.VoicePacketSender
import app.callback.VoiceSendTask
import app.callback.VoiceLink

import notification.NotificationBuilders

import device.CaneAudioSink

import listener.ConnectListener

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket

import java.util.UUID
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong

/**
 * 前台常驻服务：把拐杖固件事件桥接到 MQTT、时间线与语音通道。
 */
class CaneBridgeService : Service() {

    /**
     * Both are lateinit and assigned in onCreate; handleEvent, onIncoming and onDestroy read them,
     * so calling any of those before onCreate throws UninitializedPropertyAccessException.
     */
    lateinit var voice: VoiceLink
    lateinit var ble: GattWriter

    /**
     * The thread starts when the service object is built, so workHandler and reconnectHandler both
     * run on its looper; onDestroy ends it with quitSafely, which drops messages whose delivery
     * time is still in the future.
     */
    val workThread = HandlerThread("bridge-work").apply { start() }
    @JvmField val workHandler = Handler(workThread.looper)

    // 监听系统蓝牙开关状态变化
    val bluetoothStateReceiver = BluetoothStateReceiver(1, this)

    /**
     * Assigned only by connect, so it stays null before the first real connect and in demo mode;
     * the event branches call it through ?. and skip publishing in that case.
     */
    @JvmField var mqttSession: MqttPahoClient? = null
    /**
     * uiHandler and statusHandler post to the same main looper, but as separate handlers each can
     * have its own ticker removed without touching the other's.
     */
    @JvmField val uiHandler = Handler(Looper.getMainLooper())
    val uiTask = StatusTicker(this, 0)
    var webSocket: WebSocket? = null
    var webSocketClient: OkHttpClient? = null

    @JvmField var deviceId: String = ""
    @JvmField val statusHandler = Handler(Looper.getMainLooper())
    lateinit var pump: VoicePacketSender
    val statusTask = StatusTicker(this, 1)

    var batteryLevel = 70
    @JvmField var hasBluetoothPermission = false

    @JvmField val counter = AtomicLong()

    // 延迟重连在工作线程上执行，同一时间只排一次
    @Volatile
    @JvmField var reconnectPending = false
    /**
     * Used only by scheduleReconnect, for the delayed retry on the worker thread.
     */
    @JvmField val reconnectHandler = Handler(workThread.looper)

    // Set by the engine activity at each press (MainActivity.choosePressTurn): its realtime assistant or the shell's
    // push-to-talk session answers it, so the press gets the fall grace and the prompts here but no voice turn.
    @Volatile
    @JvmField var turnElsewhere = false

    // Set with it: the realtime assistant answers the press and judges it alone, so its release gets no prompt here.
    @Volatile
    @JvmField var realtimeTurn = false

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        // Set before anything else so static callers can find the service while setup runs;
        // onDestroy clears it first.
        instance = this
        super.onCreate()
        SettingsStore.serviceRunning.value = true
        runCatching {
            // On API 33 and up the receiver is registered through
            // NotificationBuilders.registerReceiver; runCatching turns a registration failure into
            // a warning instead of aborting onCreate.
            val filter = IntentFilter("android.bluetooth.adapter.action.STATE_CHANGED")
            if (Build.VERSION.SDK_INT >= 33) {
                NotificationBuilders.registerReceiver(this, bluetoothStateReceiver, filter)
            } else {
                registerReceiver(bluetoothStateReceiver, filter)
            }
        }.onFailure {
            Log.w(TAG, "蓝牙状态监听没挂上：${it.message}")
        }
        Log.i(TAG, "服务创建")

        // The pair's first value is the device id; with no saved device the service keeps running
        // with an empty id and skips connect, and onStartCommand retries the lookup on each later
        // start.
        val paired = CaneAudioSink.readSavedDevice(this)
        if (paired == null) {
            Log.w(TAG, "无绑定设备，空跑待绑定")
            deviceId = ""
        } else {
            deviceId = paired.first
        }
        postForegroundNotification("初始化...")
        hasBluetoothPermission = CaneAudioSink.hasPermission(this)

        // Inside apply, this is the GattWriter, so the incoming listener needs the qualified
        // this@CaneBridgeService.
        ble = GattWriter(this).apply {
            incomingListener = CaneStatusNotifier(this@CaneBridgeService)
        }
        ble.statusListener = CaneStatusNotifier(this)
        // The sender posts on the main looper; its supplier and write callbacks, like the
        // write-ready listener and the VoiceLink callbacks below, are built from this service plus
        // a small index.
        pump = VoicePacketSender(
            Looper.getMainLooper(),
            BridgeValueSupplier(this, 0),
            BleWriteFunction(this, 0),
        )
        ble.writeReadyListener = BridgeValueSupplier(this, 1)
        voice = VoiceLink(
            this,
            pump,
            BridgeValueSupplier(this, 2),
            BleWriteFunction(this, 1),
        )
        ShellBridge.invokeMethod("linkGuard") // 同事的 MainActivity 已连着拐杖时，接上那条链路
        if (deviceId.isNotEmpty()) {
            connect(deviceId)
        }
    }

    /**
     * The saved pairing is read again only while deviceId is empty, so repeated start commands
     * after a successful lookup do not reconnect.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (deviceId.isEmpty()) {
            val paired = CaneAudioSink.readSavedDevice(this)
            if (paired != null) {
                deviceId = paired.first
                connect(deviceId)
            }
        }
        // 被系统杀掉后要求重新拉起
        return START_STICKY
    }

    /** 按设备 id 建立 MQTT 与语音 wss；DEMO 设备只切演示模式。 */
    fun connect(id: String) {
        // An id that contains DEMO anywhere resets the demo state and returns before MQTT, the
        // tickers and the wss are touched.
        if (id.contains("DEMO")) {
            SettingsStore.resetDemo()
            postForegroundNotification("演示模式 · 未接硬件")
            Log.i(TAG, "演示设备 $id：跳过 MQTT/wss")
            return
        }
        postForegroundNotification("连接 $id...")

        // 幂等：已有实例且是同一 id 就复用；换了设备才断开旧实例重建。
        if (MqttPahoClient.instance?.deviceId != id) {
            // A null instance also fails the id check, so the first call creates the client; the
            // ?. skips disconnect when there was none.
            MqttPahoClient.instance?.disconnect()
            MqttPahoClient.instance = MqttPahoClient(id)
        }
        val client = MqttPahoClient.instance!!
        // Listeners are reassigned on every call, so a reused client reports to the current
        // service; each MQTT command is queued on the worker thread as a CaneTaskRunnable.
        client.bridgeListener = CaneStatusNotifier(this)
        client.commandListener = MqttPahoClient.CommandListener { workHandler.post(CaneTaskRunnable(15, this, it)) }
        client.connect()
        mqttSession = client
        // Removing before posting keeps at most one pending copy of each ticker when connect runs
        // more than once.
        uiHandler.removeCallbacks(uiTask)
        uiHandler.post(uiTask)
        statusHandler.removeCallbacks(statusTask)
        statusHandler.post(statusTask)

        connectWebSocket(id)
        Log.i(TAG, "BLE 归同事的 MainActivity，本服务不建第二条 GATT 连接")
    }

    /** 打开语音直传 wss；地址为空则跳过。 */
    fun connectWebSocket(id: String) {
        // The "voice_ws_url" setting points the wss elsewhere; blank skips it.
        val wsUrl = SettingsStore.prefs(this).getString("voice_ws_url", null) ?: VOICE_WS_URL
        // Only a stored blank value returns here, because a missing key falls back to
        // VOICE_WS_URL.
        if (wsUrl.isBlank()) {
            Log.i(TAG, "未配置 wss 直传地址，跳过（手机语音走 HTTP，不受影响）")
            return
        }
        val url = "$wsUrl?device_id=$id&token=YOUR_DEV_TOKEN"
        // The OkHttp client is built once and cached: a 25 s ping keeps the socket alive, and a
        // read timeout of 0 disables the read timeout so an idle socket stays open. Each call
        // still opens a new socket.
        val client = webSocketClient ?: OkHttpClient.Builder()
            .pingInterval(25, TimeUnit.SECONDS)
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(0, TimeUnit.MILLISECONDS)
            .build()
            .also { webSocketClient = it }
        val request = Request.Builder().url(url).build()
        webSocket = client.newWebSocket(request, wsCallback)
    }

    /**
     * Property initializers run in declaration order when the object is built, so this listener
     * exists before onCreate can call connectWebSocket.
     */
    val wsCallback = SessionSocketListener(1, this)

    fun postForegroundNotification(title: String) {
        // Without Bluetooth permission startForeground is skipped and the service keeps running as
        // an ordinary background service; the title is only logged.
        if (!CaneAudioSink.hasPermission(this)) {
            Log.w(TAG, "缺蓝牙权限，降级为普通后台服务：$title")
            return
        }

        runCatching {
            // Calling startForeground again with the same NOTIF_ID replaces the shown
            // notification, so every call just updates the text.
            startForeground(NOTIF_ID, buildNotification(title))
        }.onFailure {
            Log.e(TAG, "前台通知失败：${it.message}")
        }
    }
    fun buildNotification(text: String): Notification {
        val intent = Intent(this, MainActivity::class.java)
        // Request code 0 with FLAG_UPDATE_CURRENT means all these notifications share one
        // PendingIntent to MainActivity; FLAG_IMMUTABLE is required for PendingIntents on Android
        // 12 and later.
        val pi = PendingIntent.getActivity(
            this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
        )
        return NotificationBuilders.builder(this)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle("安康智护 · 正在看护")
            .setContentText(text)
            .setContentIntent(pi)
            .setOngoing(true)
            .build()
    }
    fun updateNotification(text: String) {
        // Posts under the same id as the foreground notification, so the text changes in place
        // without calling startForeground.
        val nm = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        nm.notify(NOTIF_ID, buildNotification(text))
    }

    /** 固件事件分发：kind 为事件码，data 为事件参数。 */
    fun handleEvent(kind: Int, data: Int) {
        // Codes 1 to 9 have their own branches; any other code is only logged.
        when (kind) {
            // 按键按下
            1 -> {
                // 宽限窗：跌倒待确认时老人按键，延后 8 秒
                if (FallConfirmation.armed && !FallConfirmation.confirming) {
                    // Setting confirming makes the grace a one-shot: later presses during the same
                    // confirmation fail the check and do not push the timer back again. Removing
                    // before postDelayed leaves a single pending confirmTask.
                    FallConfirmation.confirming = true
                    FallConfirmation.handler.removeCallbacks(FallConfirmation.confirmTask)
                    FallConfirmation.handler.postDelayed(FallConfirmation.confirmTask, 8_000)
                    Log.i("FallConfirm", "老人按了键，宽限 8000ms")
                }
                // A press while paused, which the HTTP send path sets on release, gets only the
                // fall grace above.
                if (voice.paused) return
                voice.sensor.d(byteArrayOf(3))
                voice.pttDevice.a()
                // The buffer is cleared under its own lock because onIncoming writes to it;
                // setting awaitingReply is what lets onIncoming start collecting audio.
                synchronized(voice.pcmBuffer) { voice.pcmBuffer.reset() }
                voice.awaitingReply = true
                voice.streaming = false
                val aiMode = voice.cane.applicationContext
                    .getSharedPreferences("norvonia_prefs", Context.MODE_PRIVATE).getString("ai_mode", "colleague") ?: "colleague"
                // A realtime session is attempted only in the colleague mode, the default, and
                // only when the press is not answered elsewhere; other modes fall through to the
                // send path on release.
                if (aiMode == "colleague" && !turnElsewhere) {
                    val dashKey = voice.cane.applicationContext
                        .getSharedPreferences("norvonia_prefs", Context.MODE_PRIVATE).getString("dashscope_key", "") ?: ""
                    if (!dashKey.isBlank()) {
                        val current = voice.session
                        var s: QwenRealtimeSession? = null
                        // An existing session is reused if it is not closed, even while it is still
                        // connecting. Otherwise a new one is created and stored in voice.session even
                        // before it connects.
                        if (current != null && !current.closed) {
                            s = current
                        } else {
                            // 没有可用会话时现建一个
                            val k = voice.cane.applicationContext
                                .getSharedPreferences("norvonia_prefs", Context.MODE_PRIVATE).getString("dashscope_key", "") ?: ""
                            if (!k.isBlank()) {
                                val listener = ConnectListener(voice)
                                val created = QwenRealtimeSession(k, listener)
                                if (k.isBlank()) {
                                    listener.onError("语音服务还没准备好")
                                } else {
                                    val request = Request.Builder()
                                        .url(System.getProperty("norvonia.dashscope.url", "wss://dashscope.aliyuncs.com/api-ws/v1/realtime") + "?model=qwen3.8-omni-flash-realtime")
                                        .header("Authorization", "Bearer " + k.trim())
                                        .build()
                                    created.socket = created.httpClient.newWebSocket(request, SessionSocketListener(0, created))
                                }
                                voice.session = created
                                s = created
                            }
                        }
                        // A session created during this press may not have connected yet; if so,
                        // streaming stays false and the release takes the VoiceSendTask path
                        // instead of committing to the session.
                        if (s != null && s.connected && !s.closed) {
                            voice.ttsPlaying = false
                            voice.connected = false
                            voice.textBuffer = StringBuilder()
                            // 每轮开始前清掉会话里上一轮残留的音频与文本
                            synchronized(s.lock) {
                                s.pcmBuffer = ShortArray(0)
                                s.gain = 0.0
                                s.audioBuffer.reset()
                            }
                            s.audioCommitted = false
                            s.textBuffer.setLength(0)
                            voice.streaming = true
                        }
                    }
                }
                Log.i("CaneVoiceLink", "PTT 按下，开始收音")
            }

            // 松键：停止收音，过短的录音丢弃
            2 -> {
                // A release with no matching press is ignored; clearing the flag also stops
                // onIncoming from appending more audio.
                if (!voice.awaitingReply) return
                voice.awaitingReply = false
                voice.sensor.d(byteArrayOf(2))
                // Copying and resetting under one lock means no chunk can arrive between the two
                // steps and be lost.
                val pcmBytes = synchronized(voice.pcmBuffer) {
                    voice.pcmBuffer.toByteArray().also { voice.pcmBuffer.reset() }
                }
                // 16 位 PCM，24 kHz
                val durMs = (pcmBytes.size / 2) * 1000 / 24000
                Log.i("CaneVoiceLink", "PTT 松开，收到 ${pcmBytes.size}B ≈ ${durMs}ms")
                // The audio has already been taken from the buffer, but a realtime turn gets no
                // prompt, busy flag or send here.
                if (realtimeTurn) return
                if (durMs < 350) {
                    Log.i("CaneVoiceLink", "太短，忽略")
                    PromptCache.queuePrompt(voice.cane, "listen")
                    return
                }
                // busy admits one turn at a time; this method clears it only in the turnElsewhere
                // branch below, so in the other paths it stays set after return.
                if (!voice.busy.compareAndSet(false, true)) {
                    Log.w("CaneVoiceLink", "上一轮还没走完，丢弃")
                    return
                }
                PromptCache.queuePrompt(voice.cane, "wait")
                // The engine's assistant or the shell's push-to-talk session makes this turn.
                if (turnElsewhere) {
                    voice.busy.set(false)
                    return
                }
                // Qwen 实时会话：只提交本轮音频
                if (voice.streaming) {
                    voice.streaming = false
                    voice.audioBuffer = pcmBytes
                    voice.confirmingFall = false
                    voice.session?.appendAudio(voice.audioBuffer)
                    voice.session?.commitAudio()
                    Log.i("CaneVoiceLink", "Qwen 回合已提交（${pcmBytes.size}B）")
                    return
                }
                // paused makes later presses return early until it is cleared; the clip is sent
                // off the event thread on the voice executor.
                voice.audioBuffer = pcmBytes
                voice.paused = true
                voice.executor.execute(VoiceSendTask(voice, pcmBytes))
            }

            // 跌倒疑似：抢占推流、上报并触发告警
            3 -> {
                // Resetting the packet sender first drops any outgoing queue before the fall alert
                // is published and FallConfirmation is triggered.
                pump.reset()
                mqttSession?.publishEvent("fall", "\"source\":\"device_imu\",\"stage\":\"suspect\"")
                FallConfirmation.trigger(applicationContext)
            }

            // 警报解除
            4 -> {
                SettingsStore.appendEvent(TimelineItem(System.currentTimeMillis(),
                    TimelineKind.ALARM, "拐杖的警报停了", ""))
                // Clearing both flags and cancelling confirmTask stops a pending confirmation from
                // firing after the cane has ended its alarm.
                FallConfirmation.armed = false
                FallConfirmation.confirming = false
                FallConfirmation.handler.removeCallbacks(FallConfirmation.confirmTask)
            }

            // 电量：只接受 0..100
            5 -> {
                // Only a value of 0 to 100 updates lastSeen, the stored battery and the
                // last_battery preference and is published; anything else falls to the debug log.
                // A packet [2, x, 5, 0x50, 0x00] gives 80.
                if (data in 0..100) {
                    SettingsStore.lastSeen.value = System.currentTimeMillis()
                    if (data in 0..100) {
                        SettingsStore.battery.value = data
                        SettingsStore.prefs(this).edit().putInt("last_battery", data).apply()
                    }
                    mqttSession?.publishProperties(data)
                    return
                }
                Log.d(TAG, "电池事件 arg=$data（固件可能尚未启用）")
            }

            // Same as code 3 except that nothing is published over MQTT.
            6 -> {
                pump.reset()
                FallConfirmation.trigger(applicationContext)
            }

            // 校准相关事件只记时间线
            7, 8, 9 -> {
                // Only codes 7, 8 and 9 reach this lookup, so the entry is calibration in
                // progress, done or failed; only a failure gets the note that fall detection is
                // unaffected.
                val name = when (kind) {
                    1 -> "拐杖按键按下"
                    2 -> "拐杖按键松开"
                    3 -> "SOS 触发"
                    4 -> "SOS 解除"
                    5 -> "电池"
                    6 -> "跌倒，自动 SOS"
                    7 -> "水平校准中"
                    8 -> "校准完成"
                    9 -> "校准失败"
                    10 -> "失重段"
                    11 -> "冲击段"
                    12 -> "姿态角"
                    13 -> "倾斜段"
                    14 -> "静止计时"
                    15 -> "移动，静止计时重置"
                    16 -> "落地峰值（未达冲击阈值）"
                    else -> "未知事件 $kind"
                }
                val body = if (kind == 9) "不影响跌倒检测" else ""
                SettingsStore.appendEvent(TimelineItem(System.currentTimeMillis(),
                    TimelineKind.SYSTEM, name, body))
            }

            else -> {
                // 其余事件只写日志
                val name = when (kind) {
                    // Codes 10 to 16 get a readable name and anything else, including 0, is logged
                    // as unknown; nothing is written to the timeline.
                    1 -> "拐杖按键按下"
                    2 -> "拐杖按键松开"
                    3 -> "SOS 触发"
                    4 -> "SOS 解除"
                    5 -> "电池"
                    6 -> "跌倒，自动 SOS"
                    7 -> "水平校准中"
                    8 -> "校准完成"
                    9 -> "校准失败"
                    10 -> "失重段"
                    11 -> "冲击段"
                    12 -> "姿态角"
                    13 -> "倾斜段"
                    14 -> "静止计时"
                    15 -> "移动，静止计时重置"
                    16 -> "落地峰值（未达冲击阈值）"
                    else -> "未知事件 $kind"
                }
                Log.d(TAG, "固件事件 $name arg=$data")
            }
        }
    }

    /**
     * GATT 通知（GattCallback 转到工作线程）：标签 2 是固件事件 [2, _, kind, argLo, argHi]；
     * 标签 1 [1, seq, _, len, pcm…] 与 18 [18, seq, _, lenLo, lenHi, pcm…] 是麦克风音频，按住期间收进本轮。
     */
    fun onIncoming(uuid: UUID, value: ByteArray) {
        // The first byte is read unsigned; an empty array gets tag -1, which matches no branch, so
        // it is dropped.
        val tag = if (value.isEmpty()) -1 else value[0].toInt() and 0xff
        val (start, len) = when {
            // Tag 1 carries a one-byte length at index 3 (at most 255), tag 18 a little-endian
            // 16-bit length at 3 and 4: bytes 0x40, 0x01 give 320 bytes of PCM starting at offset
            // 5.
            tag == 1 && value.size >= 4 -> 4 to (value[3].toInt() and 0xff)
            tag == 18 && value.size >= 5 -> 5 to ((value[3].toInt() and 0xff) or ((value[4].toInt() and 0xff) shl 8))
            else -> 0 to 0
        }
        // A chunk whose declared length runs past the array is not written; it falls to the
        // else-if, which only accepts tag 2. Audio is kept only while a press is open.
        if (len > 0 && start + len <= value.size) {
            if (voice.awaitingReply) synchronized(voice.pcmBuffer) { voice.pcmBuffer.write(value, start, len) }
        } else if (value.size >= 3 && tag == 2) {
            // The argument is little-endian from bytes 3 and 4; a 3- or 4-byte event packet gets
            // argument 0.
            val arg = if (value.size >= 5) (value[3].toInt() and 0xff) or ((value[4].toInt() and 0xff) shl 8) else 0
            handleEvent(value[2].toInt() and 0xff, arg)
        }
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        Log.i(TAG, "任务被划掉，安排 1.5 秒后复活")
        // A restart is scheduled only when the user has not stopped the service and the app is not
        // paused; onDestroy applies the same check.
        if (!userStopped && !SettingsStore.isPaused()) {
            NorvoNiaHelpers.scheduleRestart(this, 0)
        }
        super.onTaskRemoved(rootIntent)
    }

    override fun onDestroy() {
        // Cleared first so static callers stop reaching a service that is shutting down.
        instance = null
        // 非用户主动停止时安排重启
        if (!userStopped && !SettingsStore.isPaused()) {
            NorvoNiaHelpers.scheduleRestart(this, 2)
        }
        SettingsStore.serviceRunning.value = false
        uiHandler.removeCallbacks(uiTask)
        statusHandler.removeCallbacks(statusTask)
        // unregisterReceiver throws if the registration in onCreate failed, so the call is
        // wrapped.
        runCatching { unregisterReceiver(bluetoothStateReceiver) }
        runCatching {
            // The sender is marked closed before its queue is reset.
            pump.closed = true
            pump.reset()
        }
        // Pending writes are dropped before the characteristic references are cleared, then
        // listeners get a DISCONNECTED status.
        ble.writeQueue.clear()
        // The gatt is the engine activity's link, which outlives this service: it is let go, not closed.
        ble.gatt = null
        ble.controlCharacteristic = null
        ble.commandCharacteristic = null
        ble.audioCharacteristic = null
        ble.statusListener?.postStatus(ConnectionState.DISCONNECTED, "主动断开")
        mqttSession?.disconnect()
        webSocket?.close(1000, "service destroy")
        // Quit last so earlier teardown is not cut short; a reconnect still delayed on this looper
        // is dropped and never runs.
        workThread.quitSafely()
        Log.i(TAG, "服务销毁")
        super.onDestroy()
    }

    companion object {
        private const val TAG = "CaneBridgeService"
        private const val NOTIF_ID = 1001
        private const val VOICE_WS_URL = "wss://api.voice-gateway.example/voice/session"

        /**
         * Set in onCreate and cleared in onDestroy; volatile so other threads see the latest
         * value.
         */
        @Volatile @JvmField
        var instance: CaneBridgeService? = null

        // 用户主动停止时为 true，此时不自动重启
        @Volatile @JvmField
        var userStopped = false

        // 5 秒后尝试重连；已排队或无设备时不重复安排
        @JvmStatic
        fun scheduleReconnect(s: CaneBridgeService) {
            if (!s.reconnectPending && s.deviceId.isNotEmpty()) {
                // The flag is set before the 5 s task is posted; nothing in this class clears it.
                s.reconnectPending = true
                s.reconnectHandler.postDelayed(MicCalibrationTask(s, 0), 5000)
            }
        }
    }
}
