/*
 * Runs a fall-alarm flow on the main looper. trigger arms the flags, speaks a question and posts
 * timeoutTask. The elder's speech, the timeout or confirmTask then lead to raise, which disarms,
 * cancels both pending tasks, records the alarm, launches the alarm screen and starts a reminder
 * loop that repeats while pending stays true. The volatile flags and appContext are shared by all
 * these paths. trigger must run first, because raise does nothing until appContext is set.
 */
package alarm

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import app.callbacks.DelayedTask
import app.navigation.DialogHelper
import com.fennevia.norvonia.core.SettingsStore
import com.fennevia.norvonia.core.TimelineItem
import com.fennevia.norvonia.core.TimelineKind
import org.json.JSONObject

/**
 * 摔倒确认：拐杖报疑似摔倒后先问一句，12 秒没回应才报警。
 * 老人按键（CaneBridgeService 事件 1）把报警延后 8 秒；说"没事"（app.callback.VoiceLink）撤销；
 * 说求救的话（handleElderSpeech）立刻报警。报警页关掉时 AlarmActivity 复位 active/pending。
 */
object FallConfirmation {
    private const val TAG = "FallConfirm"
    private const val ASK_TIMEOUT_MS = 12_000L
    private const val REMIND_MS = 60_000L

    /** 正在等老人回应。 */
    @JvmField @Volatile var armed = false
    /** 老人按了键，宽限中（confirmTask 接手报警）。 */
    @JvmField @Volatile var confirming = false
    /** 报警已经发出，报警页在前台。 */
    @JvmField @Volatile var active = false
    /** 报警已经发出，还没人处理。 */
    @JvmField @Volatile var pending = false
    /**
     * Set by trigger; while it is null, raise returns without touching any flag.
     */
    @JvmField @Volatile var appContext: Context? = null

    /**
     * Every task is posted here, and the removeCallbacks calls only cancel what this same handler
     * holds.
     */
    @JvmField val handler = Handler(Looper.getMainLooper())

    @JvmField val cancelKeywords: List<String> = listOf("没事", "没摔", "不用", "好着呢", "挺好")
    @JvmField val helpKeywords: List<String> = listOf("救命", "帮我", "疼", "起不来", "摔了", "报警")

    /** 12 秒没回应（DelayedTask：handleElderSpeech("没有回应")）：宽限中交给 confirmTask。 */
    @JvmField val timeoutTask = Runnable { if (!confirming) DelayedTask(2).run() }

    /** 按键宽限结束仍未撤销。 */
    @JvmField val confirmTask = Runnable {
        confirming = false
        if (armed) raise("按键后仍没说没事")
    }

    /** 报警未处理时隔一分钟提醒老人一次。 */
    @JvmField val reminderRunnable: Runnable = object : Runnable {
        override fun run() {
            val ctx = appContext ?: return
            // Clearing pending ends the loop, because the runnable then stops reposting itself.
            if (!pending) return
            DialogHelper.speak(ctx, "已经通知家里人了，请别着急，尽量别乱动。", null)
            handler.postDelayed(this, REMIND_MS)
        }
    }

    /** 疑似摔倒：问老人一句，开始 12 秒计时。正在确认时不重复。 */
    @JvmStatic
    fun trigger(context: Context) {
        val ctx = context.applicationContext
        appContext = ctx
        // A second report while armed is dropped, and the first 12-second timer keeps running
        // unchanged.
        if (armed) {
            Log.i(TAG, "已在确认中，忽略")
            return
        }
        armed = true
        confirming = false
        SettingsStore.appendEvent(TimelineItem(System.currentTimeMillis(), TimelineKind.ALARM, "拐杖报疑似摔倒", "正在问老人"))
        DialogHelper.speak(ctx, "您是不是摔倒了？没事的话说一声没事。", null)
        // Removing first keeps at most one timeout queued on the handler.
        handler.removeCallbacks(timeoutTask)
        handler.postDelayed(timeoutTask, ASK_TIMEOUT_MS)
    }

    /** 首页"摔倒确认自检"：走真摔那条路。 */
    @JvmStatic
    fun simulateFall(context: Context) = trigger(context)

    /** 确认期内老人求救：不再等，立刻报警。 */
    @JvmStatic
    fun handleElderSpeech(note: String) {
        if (!armed) return
        raise(note)
    }

    private fun raise(note: String) {
        val ctx = appContext ?: return
        armed = false
        confirming = false
        // With armed already false, cancelling both tasks keeps a late timeout or grace end from
        // raising a second alarm.
        handler.removeCallbacks(timeoutTask)
        handler.removeCallbacks(confirmTask)
        active = true
        pending = true
        SettingsStore.appendEvent(TimelineItem(System.currentTimeMillis(), TimelineKind.ALARM, "摔倒报警已发出", note))
        Log.i(TAG, "报警：$note")
        // ts is in seconds, so 1,700,000,000,123 ms becomes 1,700,000,000; a missing device id
        // goes out as an empty string.
        val event = JSONObject()
            .put("device_id", SettingsStore.deviceId.value ?: "")
            .put("type", "fall")
            .put("ts", System.currentTimeMillis() / 1000)
            .put("note", note)
        AlarmNotifier.launchAlarmActivity(ctx, event.toString(), "fall", null, null, 30)
        handler.removeCallbacks(reminderRunnable)
        handler.postDelayed(reminderRunnable, REMIND_MS)
    }
}
