package com.fennevia.norvonia.alarm

import alarm.AlarmLog
import alarm.FallConfirmation
import android.Manifest
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.VibrationEffect
import android.util.Log
import android.view.WindowManager
import android.widget.Toast
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import app.mqtt.MqttPahoClient
import app.persistent.AlarmSounder
import com.fennevia.norvonia.databinding.ActivityAlarmBinding
import h.h_2
import org.json.JSONObject

class AlarmActivity : h_2() {

    companion object {
        /** 告警界面是否正在显示 */
        @Volatile
        @JvmField
        var visible = false
    }

    lateinit var binding: ActivityAlarmBinding
    /**
     * Stays null when the extra is missing or is not valid JSON; every read below uses safe calls,
     * so the screen still shows with the generic title.
     */
    @JvmField var eventJson: JSONObject? = null
    /**
     * Holds the vibrator and player started in onCreate; stopAlarm sets it to null, so a second
     * stop finds nothing to release.
     */
    var sounder: AlarmSounder? = null

    // 防重复拨号
    @JvmField var dialing = false

    // 沉默自动拨号计时器
    val handler = Handler(Looper.getMainLooper())
    /**
     * Decremented in place by autoCallRunnable; onCreate replaces the default with the clamped
     * intent value.
     */
    var autoCallSeconds = 30  // 用户选的沉默秒数（默认30s）

    // 每秒倒计时，到点自动拨号
    val autoCallRunnable: Runnable = object : Runnable {
        // The first run is posted immediately. With 30, the value reaches 0 at about 29 s and the
        // run at about 30 s dials; with 5, it dials at about 5 s.
        override fun run() {
            if (autoCallSeconds <= 0) {
                dialGuardian(auto = true)
                return
            }
            autoCallSeconds--
            handler.postDelayed(this, 1000L)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // setShowWhenLocked and setTurnScreenOn exist from API 27; older devices get the
        // equivalent window flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true)
            setTurnScreenOn(true)
        } else {
            @Suppress("DEPRECATION")
            window.addFlags(
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                        WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON or
                        WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
            )
        }
        // Added again outside the branch so newer devices also keep the screen on.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        binding = ActivityAlarmBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // 系统栏内边距：在原有 padding 上叠加
        val root = binding.root
        // The original padding is captured once, so each inset pass adds the bars to the base
        // values instead of piling onto the previous result.
        val paddingLeft = root.paddingLeft
        val paddingTop = root.paddingTop
        val paddingRight = root.paddingRight
        val paddingBottom = root.paddingBottom
        ViewCompat.setOnApplyWindowInsetsListener(root) { v, insets ->
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(
                paddingLeft + bars.left, paddingTop + bars.top,
                paddingRight + bars.right, paddingBottom + bars.bottom
            )
            insets
        }
        // Requests an inset dispatch so the listener runs at least once.
        ViewCompat.requestApplyInsets(root)

        visible = true

        // 解析事件
        eventJson = try {
            intent.getStringExtra("event_json")?.let { JSONObject(it) }
        } catch (e: Exception) {
            null
        }

        // 读用户选的沉默秒数（限制在 5~30 秒）
        autoCallSeconds = intent.getIntExtra("auto_call_s", 30).coerceIn(5, 30)

        // 填充 UI
        val type = eventJson?.optString("type") ?: "unknown"
        binding.alarmTitle.text = when (type) {
            "fall" -> "检测到摔倒"
            "sos" -> "紧急呼救"
            "low_battery" -> "拐杖电量低"
            else -> "拐杖警报"
        }

        // 详情：有没有位置、电量、备注
        val detail = StringBuilder()
        val loc = eventJson?.optJSONObject("location")
        if (loc != null) {
            detail.append("位置已经记下，点「看位置」就能导航过去\n")
        } else {
            detail.append("暂时没拿到位置，先打电话确认\n")
        }
        // -1 marks a missing battery value; only 0..100 is shown, so -1 or 150 is left out.
        val batt = eventJson?.optInt("battery", -1) ?: -1
        if (batt in 0..100) detail.append("拐杖电量 ${batt}%\n")
        val note = eventJson?.optString("note", "") ?: ""
        if (note.isNotBlank()) detail.append(note)
        // trim drops the newline left after the last appended line.
        binding.alarmDetail.text = detail.toString().trim()

        binding.btnCall.setOnClickListener {
            // Low battery needs no call, so the main button only silences the alarm and closes the
            // screen.
            if (type == "low_battery") {
                // 电量低不需要打电话，点击震动停掉
                stopAlarm()
                finish()
            } else {
                dialGuardian(auto = false)
            }
        }
        // 防误报：我没事 → 取消拨号 + 上报服务器
        binding.btnOk.setOnClickListener {
            // Stopping first also removes the countdown, so no automatic call follows a false
            // alarm.
            stopAlarm()
            val evType = eventJson?.optString("type") ?: ""
            val did = eventJson?.optString("device_id") ?: ""

            // 记录日志
            AlarmLog.resolve(this, intent.getStringExtra("log_id"), "点了我没事（误报）")

            // 通过 MqttPahoClient publishEvent 上报服务器
            Thread {
                try {
                    var f = MqttPahoClient.instance
                    // Reuses the shared client only when its deviceId matches the event; otherwise
                    // the old client is disconnected and replaced, as in AlarmActionReceiver.
                    if (f == null || f.deviceId != did) { MqttPahoClient.instance?.disconnect(); MqttPahoClient.instance = MqttPahoClient(applicationContext, did); f = MqttPahoClient.instance!! }
                    f.connect()
                    MqttPahoClient.publishEvent(f, evType, "\"questionnaire\":\"ok\",\"escalation\":\"cancelled_by_user\"")
                } catch (e: Exception) {
                    Log.w("AlarmActivity", "上报失败", e)
                }
            }.start()

            finish()
        }
        binding.btnNavigate.setOnClickListener {
            val lat = eventJson?.optJSONObject("location")?.optDouble("lat")
            val lon = eventJson?.optJSONObject("location")?.optDouble("lng")
            // lat and lon are null only when the event or its location object is missing.
            if (lat != null && lon != null) {
                // mode=w asks for walking directions; runCatching turns a missing handler app into
                // a toast.
                val uri = Uri.parse("google.navigation:q=$lat,$lon&mode=w")
                runCatching { startActivity(Intent(Intent.ACTION_VIEW, uri)) }
                    .onFailure { Toast.makeText(this, "手机上没有能导航的地图应用", Toast.LENGTH_SHORT).show() }
            } else {
                // Without coordinates, a plain geo query is opened instead.
                val uri = Uri.parse("geo:0,0?q=没点过去")
                runCatching { startActivity(Intent(Intent.ACTION_VIEW, uri)) }
                    .onFailure { Toast.makeText(this, "手机上没有能导航的地图应用", Toast.LENGTH_SHORT).show() }
            }
        }

        // Expected values are vibrate, sound or both, with vibrate when unset; any other value
        // starts no alert at all.
        val mode = applicationContext.getSharedPreferences("norvonia_prefs", Context.MODE_PRIVATE).getString("alarm_mode",
            "vibrate") ?: "vibrate"

        // 启动告警提示（震动 / 铃声）
        val s = AlarmSounder(this, mode)
        if (mode == "vibrate" || mode == "both") {
            // Repeat index 0 loops the whole waveform until stopAlarm cancels the vibrator.
            val pattern = AlarmLog.STEP_DELAYS_MS
            val vibrator = s.vibrator
            if (vibrator != null) {
                runCatching {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        vibrator.vibrate(VibrationEffect.createWaveform(pattern, 0))
                    } else {
                        @Suppress("DEPRECATION")
                        vibrator.vibrate(pattern, 0)
                    }
                }.exceptionOrNull()?.let { Log.w("AlarmSounder", "震动启动失败：${it.message}") }
            }
        }
        if (mode == "sound" || mode == "both") {
            runCatching {
                // Falls back to the default ringtone when no alarm sound is set; any failure while
                // preparing is logged and the sound is skipped.
                val uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM)
                    ?: RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE)
                val player = MediaPlayer()
                player.setDataSource(s.context, uri)
                player.setAudioAttributes(
                    AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_ALARM)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .build()
                )
                // Loops until stopAlarm stops and releases the player.
                player.isLooping = true
                player.prepare()
                player.start()
                s.player = player
            }.exceptionOrNull()?.let { Log.w("AlarmSounder", "铃声启动失败：${it.message}") }
        }
        sounder = s

        // 开始沉默计时
        handler.post(autoCallRunnable)
    }

    /** 拨打紧急联系人（auto=沉默超时自动拨出） */
    fun dialGuardian(auto: Boolean) {
        // Keeps the timer and a button tap from both dialing.
        if (dialing) return
        dialing = true
        // Silences sound and vibration and removes the countdown before anything else happens.
        stopAlarm()

        val prefs = getSharedPreferences("norvonia_prefs", Context.MODE_PRIVATE)
        val guardian = prefs.getString("guardian_phone", "") ?: ""
        // With no number, dialing is reset and the call button is rewired to open the app's launch
        // screen instead.
        if (guardian.isEmpty()) {
            dialing = false
            binding.alarmDetail.text = "还没设置紧急联系人的电话。\n请到「我的 → 紧急联系人」里填一个号码。"
            binding.btnCall.text = "去设置联系人"
            binding.btnCall.setOnClickListener {
                // 打开应用去设置联系人
                packageManager.getLaunchIntentForPackage(packageName)?.let { startActivity(it) }
                finish()
            }
            return
        }

        // 记录日志
        AlarmLog.resolve(this, intent.getStringExtra("log_id"), if (auto) "自动打了电话" else "点了打电话")

        // Without CALL_PHONE, ACTION_DIAL only opens the dialer with the number filled in, and it
        // needs no permission.
        val hasPerm = checkSelfPermission(Manifest.permission.CALL_PHONE) ==
                android.content.pm.PackageManager.PERMISSION_GRANTED

        if (hasPerm) {
            val callIntent = Intent(Intent.ACTION_CALL, Uri.parse("tel:$guardian"))
            startActivity(callIntent)
        } else {
            val dialIntent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$guardian"))
            startActivity(dialIntent)
        }

        finish()
    }

    /**
     * Can be called repeatedly: later calls find sounder null and only clear the handler again.
     */
    fun stopAlarm() {
        val s = sounder
        if (s != null) {
            runCatching {
                s.player?.stop()
                s.player?.release()
            }
            s.player = null
            runCatching { s.vibrator?.cancel() }
        }
        sounder = null
        // A null token removes every callback and message on this handler, including
        // autoCallRunnable.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onDestroy() {
        visible = false
        // Resets FallConfirmation state and its reminder callback when this screen goes away.
        FallConfirmation.active = false
        FallConfirmation.pending = false
        FallConfirmation.handler.removeCallbacks(FallConfirmation.reminderRunnable)
        // Also silences the alarm when the screen is destroyed without any button being pressed.
        stopAlarm()
        super.onDestroy()
    }

    /**
     * The empty override swallows the back key, so only the buttons close the screen.
     */
    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        // 禁止返回键，必须点按钮
    }
}
