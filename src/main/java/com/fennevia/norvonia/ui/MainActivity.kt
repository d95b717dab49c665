/*
 * Hosts the main Compose screen and acts as its NavCallbacks, so every tap in MainScreen ends up
 * in one of the overrides here. Most overrides either write a page key into
 * PendingPageHolder.pendingPage, start another activity, or run an action directly, such as
 * calling the guardian, pausing or resuming guarding, or firing a test alarm. Screen state lives
 * in connectionState, which is recomputed from getPermissionSummary, and in guardianDialogVisible.
 * onResume first consumes a pending voice command from SettingsStore.lastNotice through
 * handleVoiceCommand, then reloads state. It also starts the location poll task, which onPause
 * cancels.
 */
package com.fennevia.norvonia.ui

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.widget.Toast

import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.mutableStateOf
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.launch

import app.dispatch.DrainRunnable

import app.callbacks.BookSearchTask
import app.callbacks.ForgetDeviceClickListener
import app.callbacks.NavCallbacks
import app.callbacks.PendingPageHolder

import com.fennevia.norvonia.bridge.CaneBridgeService
import com.fennevia.norvonia.core.AlarmMode
import com.fennevia.norvonia.core.SettingsStore
import com.fennevia.norvonia.core.TimelineItem
import com.fennevia.norvonia.core.TimelineKind
import com.fennevia.norvonia.location.CaneLocationService
import com.fennevia.norvonia.nav.RouteActivity
import com.fennevia.norvonia.setup.PermissionActivity
import com.fennevia.norvonia.voice.VoiceActivity

import app.voice2.PromptCache

import h.h_2

import device.CaneAudioSink

import alarm.AlarmNotifier
import alarm.FallConfirmation

import org.json.JSONObject

import app.norvonia.support.IconCache
import app.norvonia.support.NorvoNiaHelpers

import app.radio.ContentPlayer

import app.navigation.DialogHelper

import app.account.AccountApi

import app.permission.getPermissionSummary

import weather.WeatherTask

import bridge.CaneCalls

class MainActivity : h_2(), NavCallbacks {

    // ── Compose 状态 ─────────────────────────────────────────────

    @JvmField val connectionState: s0.d1_2 = s0.p.w(Pair(0, 0))
    /**
     * Read inside setContent, so setting it true from the launch intent or from openGuardian shows
     * the guardian dialog, and that dialog's onDismiss hides it again.
     */
    @JvmField val guardianDialogVisible = mutableStateOf(false)

    // 权限申请结果回调
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        refreshSummary()
    }

    @JvmField val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Only scheduled from onResume and cancelled in onPause, both on mainHandler.
     */
    private val locationPollTask: DrainRunnable = DrainRunnable(3, this)

    // ── 生命周期 ─────────────────────────────────────────────────

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before setContent so the first composition reads SettingsStore after it has been
        // restored.
        SettingsStore.restoreState(this)
        refreshSummary()

        // 主动弹出守护人对话框
        if (intent?.getBooleanExtra("open_guardian", false) == true) {
            guardianDialogVisible.value = true
            // The extra is removed after use so the dialog request is consumed only once by this
            // intent.
            intent?.removeExtra("open_guardian")
        }

        // lifecycleScope cancels this collection when the activity is destroyed; until then, each
        // emitted state is written back through SettingsStore.setAlarmMode.
        lifecycleScope.launch {
            Alarm.INSTANCE.currentState(this@MainActivity).collect { state ->
                SettingsStore.setAlarmMode(this@MainActivity, state)
            }
        }

        PromptCache.warmPrompts(this@MainActivity)

        setContent {
            CaneTheme {
                MainScreen(
                    connectionState = @Suppress("UNCHECKED_CAST") (connectionState as androidx.compose.runtime.State<Pair<Int, Int>>),
                    callbacks = this@MainActivity,
                )

                // 守护人号码对话框
                if (guardianDialogVisible.value) {
                    // device is null here; onSaved recomputes connectionState after the number is
                    // stored.
                    PermissionActivity.GuardianPhoneDialog(
                        device = null,
                        visible = true,
                        onDismiss = { guardianDialogVisible.value = false },
                        onSaved = { refreshSummary() },
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // 先消费待处理的语音命令，再重新读取状态
        SettingsStore.lastNotice.value?.let {
            // Cleared before handling because handleVoiceCommand may start another activity, and
            // returning from it fires onResume again, which would otherwise replay the same
            // command.
            SettingsStore.lastNotice.value = null
            handleVoiceCommand(it)
        }
        SettingsStore.restoreState(this)
        refreshSummary()

        // Running status is derived only from whether a CaneBridgeService instance currently
        // exists.
        SettingsStore.serviceRunning.value = CaneBridgeService.instance != null
        // Uses the same prefs file and key that openProduct writes; an absent value or a stored
        // null both fall back to "vibrate".
        SettingsStore.alarmMode.value =
            applicationContext.getSharedPreferences("norvonia_prefs", MODE_PRIVATE)
                .getString("alarm_mode", "vibrate") ?: "vibrate"
        IconCache.refresh(this)

        // Removing before posting ensures repeated resumes never leave two copies of the task
        // queued.
        mainHandler.removeCallbacks(locationPollTask)
        mainHandler.post(locationPollTask)
    }

    override fun onPause() {
        super.onPause()
        mainHandler.removeCallbacks(locationPollTask)
    }

    // ── 状态刷新 ─────────────────────────────────────────────────

    fun refreshSummary() {
        // Whatever getPermissionSummary returns becomes the value MainScreen observes.
        connectionState.value = getPermissionSummary(this)
    }

    // ── 权限申请 ─────────────────────────────────────────────────

    private fun requestMissingPermissions() {
        val has = { p: String -> ContextCompat.checkSelfPermission(this, p) == PackageManager.PERMISSION_GRANTED }
        // Fine and coarse location are checked separately, and only the missing ones are
        // requested.
        val need = mutableListOf<String>().apply {
            if (!has(Manifest.permission.ACCESS_FINE_LOCATION)) add(Manifest.permission.ACCESS_FINE_LOCATION)
            if (!has(Manifest.permission.ACCESS_COARSE_LOCATION)) add(Manifest.permission.ACCESS_COARSE_LOCATION)
        }
        // With both already granted, location is requested immediately and a LOCATION entry is
        // added to the timeline; otherwise only the permission prompt is shown.
        if (need.isEmpty()) {
            CaneLocationService.request(this)
            SettingsStore.appendEvent(
                TimelineItem(
                    System.currentTimeMillis(),
                    TimelineKind.LOCATION,
                    "正在获取位置",
                    "",
                ),
            )
            showToast("正在获取当前位置…")
        } else {
            permissionLauncher.launch(need.toTypedArray())
        }
    }

    // ── NavCallbacks 实现 ───────────────────────────────────────────

    override fun startTrip() {
        // 未登录：跳账号页
        // 已登录：跳家庭页
        if (!AccountApi.isLoggedIn(this)) {
            // Returning early keeps "family" from overwriting "account" when the user is not
            // logged in.
            PendingPageHolder.pendingPage.value = "account"
            return
        }
        PendingPageHolder.pendingPage.value = "family"
    }

    override fun openAccount() {
        PendingPageHolder.pendingPage.value = "account"
    }

    override fun stopTrip() {
        PendingPageHolder.pendingPage.value = "alarm_history"
    }

    override fun openSearch() {
        // Despite its name, this override opens the device-binding screen.
        startActivity(Intent(this, BindDeviceActivity::class.java))
    }

    override fun openEngine() {
        PendingPageHolder.pendingPage.value = "engine"
    }

    override fun openGuardian() {
        guardianDialogVisible.value = true
    }

    override fun playRadio() {
        // Uses the same "RADIO" source that a voice "radio" command falls back to when it has no
        // "cat".
        SettingsStore.setRadioSource("RADIO")
    }

    override fun openContent() {
        PendingPageHolder.pendingPage.value = "voice_tone"
    }

    override fun openReminders() {
        // 模拟拐杖上报摔倒
        FallConfirmation.simulateFall(this)
        showToast("已模拟拐杖报摔倒：拐杖会先问一句，12 秒没回应才报警")
    }

    override fun openFamily() {
        // 恢复守护
        CaneBridgeService.userStopped = false
        SettingsStore.clearPause(this)
        NorvoNiaHelpers.startBridgeWithKeepAlive(this, "用户恢复守护")
        SettingsStore.serviceRunning.value = CaneBridgeService.instance != null
        showToast("守护已恢复")
    }

    override fun openChat() {
        PendingPageHolder.pendingPage.value = "reminders"
    }

    override fun openVoiceTone() {
        // 暂停守护 4 小时
        CaneAudioSink.pauseGuard(this)
        // Set to false directly rather than read from CaneBridgeService.instance as openFamily
        // does.
        SettingsStore.serviceRunning.value = false
        showToast("已暂停 4 小时，到时会自己恢复")
    }

    override fun openAlarmHistory() {
        // 解绑前弹确认框
        AlertDialog.Builder(this)
            .setTitle("解除绑定")
            .setMessage("解绑后这台手机不再接收该拐杖的报警。确定要解绑吗？")
            .setPositiveButton("解绑", ForgetDeviceClickListener(this, 1))
            .setNegativeButton("取消", null)
            .show()
    }

    override fun refresh() {
        // 拨打紧急联系人电话，直接拨打失败时改为打开拨号盘
        val phone = SettingsStore.guardianPhone.value
        // A blank number, including whitespace only, stops the call before any intent is built.
        if (phone.isBlank()) {
            showToast("先设一个紧急联系人电话")
            return
        }
        try {
            // ACTION_CALL needs the CALL_PHONE permission and throws if it is missing; ACTION_DIAL
            // only opens the dialer, and its own failure is not caught here.
            startActivity(Intent(Intent.ACTION_CALL, Uri.parse("tel:$phone")))
        } catch (e: Throwable) {
            startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
        }
    }

    override fun signOut() {
        // Despite its name, this triggers the location permission and location request flow.
        requestMissingPermissions()
    }

    override fun openPowerSettings() {
        // 打开本应用的系统详情设置页
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // The package URI picks this app's details page instead of the general settings list.
        intent.data = Uri.fromParts("package", packageName, null)
        runCatching { startActivity(intent) }
            .onFailure { showToast("打不开系统设置页") }
    }

    override fun openScenes() {
        startActivity(Intent(this, PermissionActivity::class.java))
    }

    override fun navigateToCane() {
        // 导航到拐杖最近上报的位置
        val cLat = SettingsStore.caneLat.value
        val cLon = SettingsStore.caneLon.value
        // A zero in either coordinate counts as never reported; for example, lat 30.5 with lon 0.0
        // is still rejected.
        if (cLat == 0.0 || cLon == 0.0) {
            showToast("拐杖还没报过位置，等它连上网、或在户外待一会儿再试")
            return
        }
        // If no last location is known, the from_* extras are left out and RouteActivity receives
        // only the destination.
        val here = findLastLocation()
        startActivity(Intent(this, RouteActivity::class.java).apply {
            putExtra("title", "去拐杖那儿")
            putExtra("to_lat", cLat)
            putExtra("to_lon", cLon)
            if (here != null) {
                putExtra("from_lat", here[0])
                putExtra("from_lon", here[1])
            }
        })
    }

    override fun openHelp() {
        // Uses only a cached fix; no new location is requested here.
        val ll = findLastLocation()
        if (ll == null) {
            showToast("还没定位到，先到「报警自检 → 补报当前位置」拿一次位置")
            return
        }
        SettingsStore.saveHomeLocation(this, ll[0], ll[1])
        showToast("已把当前位置设为家")
    }

    override fun openProduct(mode: String) {
        // Written both to prefs, which onResume reads back, and to SettingsStore. The label maps
        // "sound" and "both"; any other value, for example "xyz", shows the vibrate-only label
        // even though "xyz" is what gets stored.
        applicationContext.getSharedPreferences("norvonia_prefs", MODE_PRIVATE).edit().putString("alarm_mode", mode).apply()
        SettingsStore.setAlarmMode(this, mode)
        val label = when (mode) { "sound" -> "仅铃声"; "both" -> "铃声 + 震动"; else -> "仅震动" }
        showToast("报警方式：$label")
    }

    override fun setMode(mode: AlarmMode) {
        SettingsStore.setUiMode(this, mode)
        showToast("已切到${mode.label}")
    }

    override fun openSettings() {
        // ── 报警弹窗测试：模拟一次摔倒报警 ──
        AlarmNotifier.launchAlarmActivity(
            context = this,
            eventJson = """
            {"device_id":"TEST001","type":"fall","ts":${System.currentTimeMillis() / 1000},
             "confidence":0.92,
             "location":{"lat":31.2304,"lng":121.4737,"coord":"gcj02"},
             "battery":76}
        """.trimIndent(),
            type = "fall",
            lat = 31.2304,
            lon = 121.4737,
            requestCode = 30,
        )

        // Logs the test alarm to the timeline so it appears alongside real events.
        SettingsStore.appendEvent(
            TimelineItem(
                System.currentTimeMillis(),
                TimelineKind.ALARM,
                "测试报警已触发",
                "",
            ),
        )
        showToast("报警已触发（测试）")
    }

    override fun openMine() {
        // 报警自检：弹框引导用户锁屏后测试报警
        AlertDialog.Builder(this)
            .setTitle("锁屏报警自检")
            .setMessage(
                "点「开始」后请立刻按电源键锁屏。\n" +
                "5 秒后 APP 会发一条真实的摔倒报警（走全屏意图通道）。\n\n" +
                "预期：报警页直接盖在锁屏上弹出并震动。\n" +
                "只看到通知栏横幅、没弹页面 → 回「我的 → 权限体检」，" +
                "把锁屏通知和后台弹出开起来。",
            )
            .setPositiveButton("开始", ForgetDeviceClickListener(this, 0))
            .setNegativeButton("取消", null)
            .show()
    }

    override fun openNowPlaying() { PendingPageHolder.pendingPage.value = "now_playing" }
    override fun openDevices() { PendingPageHolder.pendingPage.value = "devices" }
    override fun openHome() { PendingPageHolder.pendingPage.value = "home" }
    /**
     * Finishes this activity; onPause still runs and cancels the poll task.
     */
    override fun close() = finish()

    override fun navigateUp() {
        // 打开语音页，有绑定设备时带上设备 id
        val iid = CaneAudioSink.readSavedDevice(this)?.first
        startActivity(
            Intent(this, VoiceActivity::class.java).apply {
                if (!iid.isNullOrBlank()) putExtra("device_id", iid)
            },
        )
    }

    // ── 语音指令路由（JSON → APP 动作） ────
    fun handleVoiceCommand(cmd: JSONObject) {
        // optString returns "" for a missing type, which falls through to the else branch and
        // shows an empty action name.
        when (cmd.optString("type")) {
            "where_am_i", "send_location" -> {
                CaneLocationService.request(this)
                showToast("正在取当前位置…")
            }
            // 在后台线程查找并播放指定歌曲
            "play_song" -> {
                // A query made of spaces only trims to empty and is treated as not heard.
                val song = cmd.optString("query").trim()
                if (song.isEmpty()) {
                    showToast("没听清想听什么")
                } else {
                    showToast("正在找《$song》")
                    // The search runs on its own thread so the main thread is not blocked;
                    // BookSearchTask receives this activity.
                    val t = Thread(BookSearchTask(song, this))
                    t.isDaemon = true
                    t.name = "play-song"
                    t.start()
                }
            }
            "radio" -> {
                // A missing "on" means switch on, and a missing "cat" falls back to "RADIO".
                if (cmd.optBoolean("on", true))
                    SettingsStore.setRadioSource(cmd.optString("cat", "RADIO"))
                else {
                    // Turning off resets the local player and also tells the cane to stop audio.
                    ContentPlayer.reset()
                    CaneCalls.sendToCane("{\"type\":\"stop_audio\"}")
                }
            }
            "stop_speaking" -> {
                DialogHelper.stopSpeaking()
                CaneCalls.sendToCane("{\"type\":\"stop_audio\"}")
            }
            "volume" -> {
                // The whole command JSON is forwarded unchanged; sendToCane returning false is the
                // only sign the cane did not take it.
                if (!CaneCalls.sendToCane(cmd.toString()))
                    showToast("拐杖不支持这条指令")
            }
            "reminder" -> {
                // "at" is compared as epoch milliseconds. A missing value becomes 0, which is
                // always in the past, so it only produces the toast.
                val at = cmd.optLong("at", 0L)
                val text = cmd.optString("text").ifBlank { "该做这件事了" }
                if (at <= System.currentTimeMillis()) {
                    showToast("这个时间已经过了")
                } else {
                    NorvoNiaHelpers.scheduleReminder(this, at, text, cmd.optBoolean("daily", false))
                    // The page switches to reminders only after a reminder has been scheduled.
                    PendingPageHolder.pendingPage.value = "reminders"
                }
            }
            "reminder_ask" -> {
                PendingPageHolder.pendingPage.value = "reminders"
            }
            "call_guardian" -> {
                val phone = SettingsStore.guardianPhone.value
                if (phone.isBlank()) {
                    showToast("还没设紧急联系人，先去「我的」里填一个")
                } else {
                    // Unlike refresh(), a failure of the dialer fallback is swallowed too, so a
                    // failed call here ends silently.
                    try {
                        startActivity(Intent(Intent.ACTION_CALL, Uri.parse("tel:$phone")))
                    } catch (e: Throwable) {
                        try {
                            startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
                        } catch (e2: Throwable) {
                        }
                    }
                }
            }
            "weather" -> {
                // 在后台线程查询天气
                val ctx = this
                // The task gets both the activity and the application context, on a background
                // thread.
                val t = Thread(WeatherTask(ctx, ctx.applicationContext))
                t.isDaemon = true
                t.name = "voice-weather"
                t.start()
            }
            "open_map_home" -> {
                val hLat = SettingsStore.homeLat.value
                val hLon = SettingsStore.homeLon.value
                // Uses the same zero-means-unset rule as navigateToCane.
                if (hLat == 0.0 || hLon == 0.0) {
                    showToast("还没设置家的位置，请家里人在「我的」里设一下")
                } else {
                    CaneLocationService.request(this)
                    // The location request on the previous line does not finish first, so the
                    // start point comes from an already cached fix.
                    val here = findLastLocation()
                    startActivity(Intent(this, RouteActivity::class.java).apply {
                        putExtra("title", "导航")
                        // The elder flag is set only on this route, not on the one from
                        // navigateToCane.
                        putExtra("elder", true)
                        putExtra("to_lat", hLat)
                        putExtra("to_lon", hLon)
                        if (here != null) {
                            putExtra("from_lat", here[0])
                            putExtra("from_lon", here[1])
                        }
                    })
                }
            }
            "emergency" -> {
                // The SOS payload has no location, and battery becomes -1 when none is known; this
                // is why lat and lon are passed as null below.
                val payload = JSONObject()
                    .put("type", "sos")
                    .put("confidence", 1.0)
                    .put("battery", SettingsStore.battery.value ?: -1)
                    .toString()
                AlarmNotifier.launchAlarmActivity(this, payload, "sos", null, null, 30)
            }
            else -> showToast("暂不支持这个动作：${cmd.optString("type")}")
        }
    }

    /** 取最近一次已知位置（GPS/网络/被动），取不到返回 null。 */
    private fun findLastLocation(): DoubleArray? {
        // Without the fine permission it returns null, even if coarse location is granted.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) !=
            PackageManager.PERMISSION_GRANTED
        ) return null
        return try {
            val lm = getSystemService(LOCATION_SERVICE) as android.location.LocationManager
            // Each provider is queried separately, so one that throws or has no fix is simply
            // dropped, and the newest fix wins. For example, a GPS fix at time 1000 and a network
            // fix at time 2000 yield the network coordinates.
            listOf(android.location.LocationManager.GPS_PROVIDER,
                   android.location.LocationManager.NETWORK_PROVIDER,
                   android.location.LocationManager.PASSIVE_PROVIDER)
                .mapNotNull { runCatching { lm.getLastKnownLocation(it) }.getOrNull() }
                .maxByOrNull { it.time }?.let { doubleArrayOf(it.latitude, it.longitude) }
        } catch (e: Throwable) { null }
    }

    /**
     * All user feedback in this activity goes through this short toast.
     */
    fun showToast(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    companion object {
        /** The compiler's stability flag that the Java lambda groups read; unused otherwise. */
        @JvmField val DEFAULT_FLAG = 0
    }
}
