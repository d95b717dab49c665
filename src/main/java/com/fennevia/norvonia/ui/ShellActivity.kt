/*
 * Hosts a Compose main screen on top of MainActivity's content area and connects its UI callbacks
 * (ShellActions) to existing services, SettingsStore, dialogs and other activities. The activity
 * is its own lifecycle, ViewModel, saved-state and back-press owner. Each lifecycle callback moves
 * a hand-driven LifecycleRegistry, so the overlay ComposeView and lifecycleScope follow the
 * activity's real state. onCreate registers this instance in ShellBridge.shell and EngineSlot,
 * subscribes PttAudioHelper to hardware push-to-talk events, runs any pending self-test files and
 * starts the BLE retry loop. onResume starts engine polling and refreshes state, and onDestroy
 * releases the shared slots only if this instance still owns them.
 */
package com.fennevia.norvonia.ui

import android.content.Context
import app.account.AccountApi
import alarm.AlarmNotifier
import alarm.FallConfirmation
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Toast
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.appcompat.app.AlertDialog
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import androidx.savedstate.SavedStateRegistry
import androidx.savedstate.SavedStateRegistryController
import androidx.savedstate.SavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import com.example.caneaudio.MainActivity
import com.fennevia.norvonia.bridge.CaneBridgeService
import device.CaneAudioSink
import com.fennevia.norvonia.core.ShellBridge
import com.fennevia.norvonia.core.AlarmMode
import com.fennevia.norvonia.core.CaneEngineImpl
import com.fennevia.norvonia.core.CaneEngineState
import com.fennevia.norvonia.core.NullCaneEngine
import com.fennevia.norvonia.core.SettingsStore
import com.fennevia.norvonia.core.TimelineItem
import com.fennevia.norvonia.core.TimelineKind
import com.fennevia.norvonia.location.CaneLocationService
import com.fennevia.norvonia.nav.RouteActivity
import com.fennevia.norvonia.setup.PermissionActivity
import com.fennevia.norvonia.voice.PttAudioHelper
import com.fennevia.norvonia.voice.VoiceActivity
import app.permission.getPermissionSummary
import engine.EngineSlot
import hardware.FailureCode as HardwareErrorCode
import app.callback.HardwareFailure as HardwareError
import app.callback.FailureEvent as HardwareFailed
import hardwarelink.HardwareOk
import app.callback.ActionForwarder as PttListener
import app.ui.CaneEventHandler
import app.callbacks.ShellRunnable
import java.io.File
import java.lang.reflect.Field
import kotlin.concurrent.thread
import kotlinx.coroutines.launch
import shell.ShellActions
import shell.ShellNav
import shell.ShellRoot
import app.norvonia.support.NorvoNiaHelpers
import support.ResumeHooks
import app.voice2.SelfTestTask
import tools.ShellHooks
import app.voice2.PromptCache

/**
 * 外壳 Activity：在 content 根上叠加 Compose 主界面，并把界面回调接到现有实现上。
 */
class ShellActivity : MainActivity(), LifecycleOwner, ViewModelStoreOwner, SavedStateRegistryOwner,
    OnBackPressedDispatcherOwner, ShellActions {

    companion object {
        const val DEFAULT_STATE = 0
        /** The compiler's stability flag that the Java lambda groups read; unused otherwise. */
        @JvmField val DEFAULT_FLAG = 0
    }

    /**
     * Set only by refreshLocation just before it asks for permission with code 901.
     * onRequestPermissionsResult acts on code 901 only while this is true, and clears it.
     */
    private var pendingLocationPermission = false
    /**
     * Counts BLE retry attempts. scheduleBleRetry sets it back to 0 once it has reached 5, so the
     * retry runnable's fewer-than-5 condition holds again.
     */
    @JvmField var bleRetryCount = 0
    /**
     * Becomes true whenever bleReady is seen in onCreate or scheduleBleRetry. scheduleBleRetry
     * reposts retries only while it is true.
     */
    @JvmField var bleReadyPending = false

    /**
     * Each lifecycle callback below assigns currentState by hand. lifecycleScope and the Compose
     * overlay see only these transitions.
     */
    private val lifecycleRegistry = LifecycleRegistry(this)
    override val lifecycle: Lifecycle get() = lifecycleRegistry
    /**
     * Built with no fallback, so a back press with no enabled callback registered does nothing.
     */
    override val onBackPressedDispatcher: OnBackPressedDispatcher = OnBackPressedDispatcher(null)
    private val viewModelStore0 = ViewModelStore()
    override val viewModelStore: ViewModelStore get() = viewModelStore0

    /**
     * performRestore has to run before super.onCreate, and performSave after
     * super.onSaveInstanceState; both calls keep that order.
     */
    private val savedStateController = SavedStateRegistryController.create(this)
    override val savedStateRegistry: SavedStateRegistry get() = savedStateController.savedStateRegistry

    /**
     * Main-looper handler that carries the BLE retries and the 5-second delayed test alarm.
     */
    @JvmField val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Runs at most while fewer than 5 retries have been counted and bleReady is still unset. Each
     * run counts one try, scans for the cane and reposts itself 12 s later.
     */
    private val bleRetryRunnable = ShellRunnable(this, 0)

    /**
     * Compose state holding the pair from getPermissionSummary. It stays (0, 0) until the first
     * onResume.
     */
    val deviceStatus: MutableState<Pair<Int, Int>> = mutableStateOf(Pair(0, 0))

    /**
     * Carries resumeRunnable and stateSync. onPause removes only resumeRunnable; stateSync is
     * removed only in onDestroy.
     */
    @JvmField val resumeHandler = Handler(Looper.getMainLooper())
    /** The cane's state for the family's account, every minute while logged in with a cane bound. */
    private val stateSync = ShellRunnable(this, 1)
    /**
     * Recomputes deviceStatus one main-loop turn after onResume, which has already set it
     * synchronously.
     */
    private val resumeRunnable = Runnable {
        deviceStatus.value = getPermissionSummary(this)
    }

    /**
     * Sends the back press only to the shell's own dispatcher, not to the superclass handling.
     */
    override fun onBackPressed() {
        onBackPressedDispatcher.onBackPressed()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        savedStateController.performSave(outState)
    }

    /**
     * Uses NullCaneEngine when EngineSlot is empty, and runCatching hides any connect failure. The
     * bind screen opens whether or not connectCane succeeds.
     */
    override fun bindCane() {
        runCatching { (EngineSlot.engine ?: NullCaneEngine.INSTANCE).connectCane() }
        CaneEngineState.poke()
        startActivity(Intent(this, BindDeviceActivity::class.java))
    }

    override fun openPermissionCheck() {
        startActivity(Intent(this, PermissionActivity::class.java))
    }

    /**
     * A zero latitude or longitude counts as "no report yet", so a cane position of 31.2, 0.0 only
     * shows the toast. The starting point is added only when the phone has a stored fix and
     * location permission.
     */
    override fun reportRealPositionNow() {
        val loc = SettingsStore.caneLat.value.toDouble(); val loc2 = SettingsStore.caneLon.value.toDouble()
        if (loc == 0.0 || loc2 == 0.0) {
            showToast("拐杖还没报过位置，等它连上网、或在户外待一会儿再试")
            return
        }
        val start = currentLocationOrNull()
        val it = Intent(this, RouteActivity::class.java)
            .putExtra("title", "去拐杖那儿")
            .putExtra("to_lat", loc).putExtra("to_lon", loc2)
        if (start != null) { it.putExtra("from_lat", start[0]).putExtra("from_lon", start[1]) }
        startActivity(it)
    }

    /**
     * These destination setters only write a key into ShellNav.destination and start no activity.
     * openFamily falls back to "account" when the user is not logged in.
     */
    override fun openEngineSettings() {
        ShellNav.destination.value = "engine"
    }

    override fun openVoiceTone() {
        ShellNav.destination.value = "voice_tone"
    }

    override fun openFamily() {
        ShellNav.destination.value = if (AccountApi.isLoggedIn(this)) "family" else "account"
    }

    override fun openReminders() {
        ShellNav.destination.value = "reminders"
    }

    override fun openAccount() {
        ShellNav.destination.value = "account"
    }

    override fun openAlarmHistory() {
        ShellNav.destination.value = "alarm_history"
    }

    /**
     * Only switches the radio source to "RADIO". No screen is opened here.
     */
    override fun openRadio() {
        SettingsStore.setRadioSource("RADIO")
    }

    /**
     * Opens the system details page for this app's own package.
     */
    override fun openAppSettings() {
        startActivity(Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
            .setData(Uri.parse("package:$packageName")))
    }

    override fun selectAlarmMode(mode: String) {
        // The mode is written to prefs and to SettingsStore. In the toast, any value other than
        // "sound" or "both" is described as vibration only.
        applicationContext.getSharedPreferences("norvonia_prefs", Context.MODE_PRIVATE).edit().putString("alarm_mode", mode).apply()
        SettingsStore.setAlarmMode(this, mode)
        showToast("报警方式：" + when (mode) {
            "sound" -> "仅铃声"
            "both" -> "铃声 + 震动"
            else -> "仅震动"
        })
    }

    /**
     * The fall itself is produced entirely inside FallConfirmation.simulateFall; this method adds
     * only the toast.
     */
    override fun simulateFall() {
        FallConfirmation.simulateFall(this)
        showToast("已模拟拐杖报摔倒：拐杖会先问一句，12 秒没回应才报警")
    }

    override fun switchMode(mode: AlarmMode) {
        SettingsStore.setUiMode(this, mode)
        showToast("已切到" + mode.label)
    }

    /**
     * Sends a real fall alarm using a fixed payload whose ts is the current time in whole seconds
     * (for example 12 345 678 ms becomes 12 345). It also logs an ALARM timeline item.
     * remindSelfCheck calls it 5 seconds after the user taps start.
     */
    override fun remindSelfCheck_OLD() {
        // 直接发一条测试摔倒报警，走全屏意图通道。
        val payload = """
            {"device_id":"TEST001","type":"fall","ts":${System.currentTimeMillis() / 1000},
             "confidence":0.92,
             "location":{"lat":31.2304,"lng":121.4737,"coord":"gcj02"},
             "battery":76}
        """.trimIndent()
        AlarmNotifier.showAlarmNotification(this, payload, "fall", 31.2304, 121.4737, 30)
        SettingsStore.appendEvent(TimelineItem(System.currentTimeMillis(), TimelineKind.ALARM, "测试报警已触发", ""))
        showToast("报警已触发（测试）")
    }

    /**
     * The delayed call is posted on mainHandler. onDestroy does not remove it, so it can still
     * fire after the activity is gone.
     */
    override fun remindSelfCheck() {
        AlertDialog.Builder(this).setTitle("锁屏报警自检")
            .setMessage(
                "点「开始」后请立刻按电源键锁屏。\n" +
                "5 秒后 APP 会发一条真实的摔倒报警（走全屏意图通道）。\n\n" +
                "预期：报警页直接盖在锁屏上弹出并震动。\n" +
                "只看到通知栏横幅、没弹页面 → 回「我的 → 权限体检」，把锁屏通知和后台弹出开起来。")
            .setPositiveButton("开始") { _, _ ->
                mainHandler.postDelayed({ remindSelfCheck_OLD() }, 5000)
            }
            .setNegativeButton("取消", null)
            .create()
            .show()
    }

    /**
     * The binding is cleared only after the user confirms. clearBinding failures are swallowed,
     * and the bind screen opens anyway.
     */
    override fun unbindCane() {
        AlertDialog.Builder(this).setTitle("解除绑定")
            .setMessage("解绑后这台手机不再接收该拐杖的报警。确定要解绑吗？")
            .setPositiveButton("解绑") { _, _ ->
                runCatching { CaneAudioSink.clearBinding(this) }
                startActivity(Intent(this, BindDeviceActivity::class.java))
            }
            .setNegativeButton("取消", null).create().show()
    }

    /**
     * Pauses the guard through CaneAudioSink and mirrors the stopped state in serviceRunning for
     * the UI.
     */
    override fun stopProtection() {
        CaneAudioSink.pauseGuard(this)
        SettingsStore.serviceRunning.value = false
        showToast("已暂停 4 小时，到时会自己恢复")
    }

    /**
     * Clears the user-stopped flag and the stored pause before starting the bridge, then marks the
     * service running.
     */
    override fun resumeProtection() {
        CaneBridgeService.userStopped = false
        SettingsStore.clearPause(this)
        NorvoNiaHelpers.startBridgeWithKeepAlive(this, "用户手动恢复守护")
        SettingsStore.serviceRunning.value = true
        showToast("守护已恢复")
    }

    /**
     * The field is prefilled with the current number and the input is trimmed before saving. A
     * blank number can be saved, and emergencyCall then refuses to dial.
     */
    override fun editEmergencyContact() {
        val input = EditText(this)
        input.hint = "手机号"
        input.setText(SettingsStore.guardianPhone.value)
        input.setPadding(48, 32, 48, 32)
        val layout = LinearLayout(this)
        layout.orientation = LinearLayout.VERTICAL
        layout.addView(input)
        AlertDialog.Builder(this).setTitle("紧急联系人")
            .setView(layout)
            .setPositiveButton("保存") { _, _ ->
                SettingsStore.setGuardianPhone(this, input.text.toString().trim())
            }
            .setNegativeButton("取消", null).create().show()
    }

    /**
     * The device id is the first element of the saved device. A null or blank id is left out of
     * the intent, and the voice screen opens either way.
     */
    override fun callDevice() {
        val id = CaneAudioSink.readSavedDevice(this)?.first
        val it = Intent(this, VoiceActivity::class.java)
        if (!id.isNullOrBlank()) it.putExtra("device_id", id)
        startActivity(it)
        CaneEngineState.poke()
    }

    fun showToast(text: String) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
    }

    /** 已连上时只记下状态；此前连上过才按 2 秒间隔重排下一次重试。 */
    fun scheduleBleRetry() {
        if (ShellBridge.getBooleanField("bleReady")) { bleReadyPending = true; return }
        if (!bleReadyPending) return
        // Example: a count of 5 is reset to 0 here, so the next run of the runnable is allowed to
        // scan again.
        if (bleRetryCount >= 5) bleRetryCount = 0
        // Removing before posting keeps at most one retry pending, however often onResume calls
        // this.
        mainHandler.removeCallbacks(bleRetryRunnable)
        mainHandler.postDelayed(bleRetryRunnable, 2000L)
    }

    /**
     * Reads the phone's last stored position and requests no new fix. It returns null without fine
     * location permission or when either coordinate is 0.0.
     */
    fun currentLocationOrNull(): DoubleArray? {
        val perm = ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION)
        if (perm != PackageManager.PERMISSION_GRANTED) return null
        val lat = SettingsStore.lastLat.value.toDouble()
        val lng = SettingsStore.lastLon.value.toDouble()
        if (lat == 0.0 || lng == 0.0) return null
        return doubleArrayOf(lat, lng)
    }

    /**
     * ACTION_CALL throws (for example a SecurityException without CALL_PHONE permission).
     * runCatching catches that, and the dialer opens prefilled instead.
     */
    override fun emergencyCall() {
        val num = SettingsStore.guardianPhone.value
        if (num.isBlank()) { showToast("先设一个紧急联系人电话"); return }
        val failure = runCatching {
            startActivity(Intent(Intent.ACTION_CALL, Uri.parse("tel:$num")))
        }.exceptionOrNull()
        if (failure != null) startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$num")))
    }

    /**
     * Request code 901 ties this to onRequestPermissionsResult. Once permission is granted there,
     * that handler repeats the granted branch below.
     */
    override fun refreshLocation() {
        val perm = ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION)
        if (perm != PackageManager.PERMISSION_GRANTED) {
            pendingLocationPermission = true
            requestPermissions(
                arrayOf(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION),
                901
            )
        } else {
            CaneLocationService.request(this)
            SettingsStore.appendEvent(TimelineItem(System.currentTimeMillis(), TimelineKind.LOCATION, "正在获取位置", ""))
            showToast("正在获取当前位置…")
        }
    }

    /**
     * Saves the last stored phone position as home; it does not ask for a fresh fix first.
     */
    override fun setHomeFromCurrentLocation() {
        val loc = currentLocationOrNull()
        if (loc == null) { showToast("还没定位到，先到「报警自检 → 补报当前位置」拿一次位置"); return }
        SettingsStore.saveHomeLocation(this, loc[0], loc[1])
        showToast("已把当前位置设为家")
    }

    /** A voice "go home" (CommandDispatcher 1): the walk home on the route screen, from the last known position. */
    fun openRouteHome() {
        // A zero home coordinate means home was never set.
        val hLat = SettingsStore.homeLat.value
        val hLon = SettingsStore.homeLon.value
        if (hLat == 0.0 || hLon == 0.0) { showToast("还没设置家的位置，请家里人在「我的」里设一下"); return }
        // The fix requested here arrives asynchronously, so currentLocationOrNull may still return
        // the previous position or null.
        CaneLocationService.request(this)
        val here = currentLocationOrNull()
        startActivity(Intent(this, RouteActivity::class.java).putExtra("title", "导航").putExtra("elder", true)
            .putExtra("to_lat", hLat).putExtra("to_lon", hLon)
            .apply { if (here != null) putExtra("from_lat", here[0]).putExtra("from_lon", here[1]) })
    }

    /**
     * Only grantResults[0], the fine-location entry, is checked. An empty array, as after a
     * cancelled dialog, is treated as denied.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 901 && pendingLocationPermission) {
            pendingLocationPermission = false
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                CaneLocationService.request(this)
                SettingsStore.appendEvent(TimelineItem(System.currentTimeMillis(), TimelineKind.LOCATION, "正在获取位置", ""))
                showToast("正在获取当前位置…")
            } else {
                showToast("没给定位权限，位置就报不出去")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Saved state is restored before super.onCreate, and the registry moves to CREATED only
        // after it.
        savedStateController.performRestore(savedInstanceState)
        super.onCreate(savedInstanceState)
        lifecycleRegistry.currentState = Lifecycle.State.CREATED
        // Registered before the engine and overlay are built, so the PTT block below normally
        // finds this instance as host.
        ShellBridge.shell = this
        SettingsStore.restoreState(this)
        EngineSlot.engine = CaneEngineImpl()
        // The overlay is tagged and added last at full size, so it draws over MainActivity's
        // views. Setting the three view-tree owners lets Compose inside it find this activity's
        // lifecycle, ViewModel store and saved state.
        val root = findViewById<ViewGroup>(android.R.id.content)
        if (root == null) {
            Log.w("ShellActivity", "找不到内容区，界面没叠上去")
        } else {
            val overlay = ComposeView(this).apply {
                setTag("norvonia_overlay")
                setViewTreeLifecycleOwner(this@ShellActivity)
                setViewTreeViewModelStoreOwner(this@ShellActivity)
                setViewTreeSavedStateRegistryOwner(this@ShellActivity)
                setContent { ShellRoot(this@ShellActivity) }
            }
            root.addView(overlay, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        }
        // Runs until the registry reaches DESTROYED in onDestroy, which cancels lifecycleScope.
        lifecycleScope.launch { ShellNav.collectEvents(this@ShellActivity) }
        ShellHooks.onShellCreated(this)

        // 拐杖按键语音：先撤掉旧订阅，再向引擎订阅硬件按键事件。
        PttAudioHelper.shellActivity = this
        val host = ShellBridge.shell
        if (host == null) {
            Log.w("CanePtt", "引擎还没就绪，这次不挂")
        } else {
            // Closes any handle left from an earlier subscription before subscribing again,
            // ignoring close errors.
            runCatching { PttAudioHelper.captureHandle?.close() }
            PttAudioHelper.captureHandle = null
            PromptCache.warmPrompts(this)
            // IllegalStateException is caught first because it is also a RuntimeException. It maps
            // to ADAPTER_UNAVAILABLE, and any other RuntimeException maps to OUTPUT_FAILURE.
            // Checked exceptions and Errors propagate.
            val result = try {
                HardwareOk(host.subscribeHardwarePtt(PttListener(CaneEventHandler(1, PttAudioHelper.INSTANCE, PttAudioHelper::class.java, "onPttEvent", "onPttEvent(Lapp/callback/Target;)V", 0, 0, 2))))
            } catch (e: IllegalStateException) {
                HardwareFailed(HardwareError(HardwareErrorCode.ADAPTER_UNAVAILABLE,
                    "${e.javaClass.simpleName}: ${e.message ?: ""}"))
            } catch (e: RuntimeException) {
                HardwareFailed(HardwareError(HardwareErrorCode.OUTPUT_FAILURE,
                    "${e.javaClass.simpleName}: ${e.message ?: ""}"))
            }
            when (result) {
                is HardwareOk -> {
                    // Kept so that onDestroy or the next onCreate can close the subscription.
                    PttAudioHelper.captureHandle = result.value as AutoCloseable
                    Log.i("CanePtt", "已接管拐杖按钮语音：PCM 走 https://api.cane.example/ai/APP_ID/v1/voice_stream")
                    val storyField: Field? = runCatching { PttAudioHelper.findField(host, "story") }.getOrNull()
                    PttAudioHelper.findMethod(host, "storyStartEpisode", Int::class.javaPrimitiveType!!)
                    // Looked up on the host by reflection. onDestroy clears it together with the
                    // capture handle.
                    PttAudioHelper.streamMethod = PttAudioHelper.findMethod(host, "decodeAndStreamUrl", String::class.java)
                    Log.i("CanePtt", "统一意图执行器已就绪；硬件订阅✓")
                }
                is HardwareFailed -> {
                    val error = result.failure
                    Log.w("CanePtt", "订阅按键失败：${error.code} ${error.message}，按键语音这次接不上")
                }
            }
        }

        // 外部存储里有自检清单时，读出后删掉，在后台线程跑对应自检。
        getExternalFilesDir(null)?.let { dir ->
            val f = File(dir, "selftest_media.txt")
            // Each self-test file is read and then deleted, so it runs only once. If reading
            // fails, the file is still deleted and the task runs with an empty list.
            if (f.exists()) {
                val lines = runCatching { f.readLines() }.getOrDefault(emptyList())
                f.delete()
                thread(name = "media-selftest") { SelfTestTask(this, lines, dir).call() }
            }
        }
        getExternalFilesDir(null)?.let { dir ->
            val f = File(dir, "selftest_voice.txt")
            if (f.exists()) {
                val parsed = runCatching { f.readLines() }.getOrDefault(emptyList())
                f.delete()
                // Note that this constructor takes the lines before the context, the reverse of
                // the media self-test.
                thread(name = "voice-selftest") { SelfTestTask(parsed, this, dir).call() }
            }
        }
        // Any pending retry is cancelled first. If the cane is already ready, only the pending
        // flag is set; otherwise the first retry runs after 3 seconds.
        mainHandler.removeCallbacks(bleRetryRunnable)
        if (ShellBridge.getBooleanField("bleReady")) {
            bleReadyPending = true
        } else {
            mainHandler.postDelayed(bleRetryRunnable, 3000)
        }
    }

    override fun onStart() {
        super.onStart()
        lifecycleRegistry.currentState = Lifecycle.State.STARTED
    }

    override fun onResume() {
        super.onResume()
        lifecycleRegistry.currentState = Lifecycle.State.RESUMED
        // Engine polling starts on each resume and stops in onPause.
        CaneEngineState.start()
        deviceStatus.value = getPermissionSummary(this)
        ResumeHooks.onShellResumed(this)
        // Each runnable is removed before it is posted, so repeated resumes queue a single copy.
        resumeHandler.removeCallbacks(resumeRunnable)
        resumeHandler.post(resumeRunnable)
        resumeHandler.removeCallbacks(stateSync)
        resumeHandler.post(stateSync)
        // Reschedules BLE retries only if a ready state was seen before.
        scheduleBleRetry()
    }

    /**
     * The registry drops to STARTED before super.onPause. stateSync and BLE retries keep running
     * while the activity is paused.
     */
    override fun onPause() {
        lifecycleRegistry.currentState = Lifecycle.State.STARTED
        CaneEngineState.stop()
        resumeHandler.removeCallbacks(resumeRunnable)
        super.onPause()
    }

    override fun onStop() {
        lifecycleRegistry.currentState = Lifecycle.State.CREATED
        super.onStop()
    }

    override fun onDestroy() {
        lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
        viewModelStore0.clear()
        // Tears down PTT only if no newer shell instance has taken PttAudioHelper over.
        if (PttAudioHelper.shellActivity === this) {
            runCatching { PttAudioHelper.captureHandle?.close() }
            PttAudioHelper.captureHandle = null
            PttAudioHelper.stopPtt("detach", true)
            PttAudioHelper.streamMethod = null
            PttAudioHelper.shellActivity = null
        }
        mainHandler.removeCallbacks(bleRetryRunnable)
        resumeHandler.removeCallbacks(stateSync)
        // The ShellBridge and EngineSlot shared slots are cleared only when this instance still
        // owns ShellBridge, so a newer shell's registration is left in place.
        if (ShellBridge.shell === this) {
            ShellBridge.shell = null
            EngineSlot.engine = null
        }
        super.onDestroy()
    }
}
