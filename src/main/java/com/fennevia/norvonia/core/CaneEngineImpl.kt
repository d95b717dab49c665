/*
 * Implements the cane engine by driving whichever shell activity ShellBridge currently holds. Most
 * commands press a button found by its label, fall back to a reflective method call or a raw
 * control code, and report Idle or a Failure that carries a user-facing message and a short
 * diagnostic tag. capabilities() probes the same labels and methods without acting, and state()
 * copies the activity's fields into an EngineState. Nothing is cached here, and every call reads
 * ShellBridge.shell afresh, so results follow whichever activity is attached at that moment.
 */
package com.fennevia.norvonia.core

import android.util.Log
import android.widget.TextView
// Idle is a Java class: its one shared instance stands for it where a Result value is returned.
import com.fennevia.norvonia.core.Idle.instance as Idle
import com.fennevia.norvonia.core.values.Capabilities
import com.fennevia.norvonia.core.values.EngineState

/**
 * CaneEngine 的默认实现 —— 通过反射桥接到 ShellActivity。
 *
 * 桥接的具体做法分三种：
 *   1. invokeMethod —— 按名字反射调用 Activity 上的方法，如 `startScan`、`stopAssistant`。
 *   2. clickByLabel —— 按按钮文案找到对应按钮并点击。
 *   3. setTextField + clickByLabel —— 先写私有文本框字段，再点对应的保存按钮。
 *
 * 任何失败都用 [Failure] 返回。
 */
class CaneEngineImpl : CaneEngine {

    /**
     * Holds the log tag and the control codes that are passed to ShellBridge.sendCtrl.
     */
    private companion object {
        const val TAG = "CaneEngine"

        // 发给拐杖的控制指令码。
        const val CTRL_VOLUME = 0x04
        const val CTRL_SOS_ON = 0x06
        const val CTRL_MPU_CAL = 0x09
    }

    /**
     * True only means an activity is attached; whether the cane itself is connected comes from the
     * bleReady field read in state().
     */
    override val isReady: Boolean get() = ShellBridge.shell != null

    /** 只有按钮这一条路；按不到就说明这版没有这个入口。 */
    private fun pressOnly(label: String, failMessage: String): Result =
        if (ShellBridge.clickByLabel(label)) Idle
        else Failure("$failMessage，这版没有这个入口", "missing: $label")

    override fun scanLocalServers(): Result =
        pressOnly("扫描本地服务（自动填地址）", "扫不了本地服务")

    override fun qwenDirect(): Result =
        pressOnly("连接/停止 App 直连 Qwen", "直连 Qwen 起不来")

    /**
     * Failure only when both paths fail: the button is pressed first, and only if its label is not
     * found is the calibration code sent directly with a null argument.
     */
    override fun calibrateMpu(): Result {
        if (ShellBridge.clickByLabel("校准 MPU6050（可选，静止 1 秒）")) return Idle
        return if (ShellBridge.sendCtrl(CTRL_MPU_CAL, null)) Idle
               else Failure("校准发不出去，拐杖没连上", "MPU cal failed")
    }

    override fun capabilities(): Capabilities {
        // With no activity attached, the default Capabilities is returned without probing any
        // label or method.
        if (!isReady) return Capabilities()
        // Reports true if either the label or a method with that argument count exists, mirroring
        // the two paths that firstOk tries for the same command.
        fun has(text: String, argCount: Int, method: String) =
            ShellBridge.hasText(text) || ShellBridge.hasMethod(argCount, method)

        // Each flag checks the path its command actually uses, e.g. speak only looks for a
        // one-argument speakLocalOrNatural because speak() has no button route.
        return Capabilities(
            connectCane = has("1. 连接拐杖", 0, "startScan"),
            speak = ShellBridge.hasMethod(1, "handleLocalAssistantText"),
            naturalSpeak = ShellBridge.hasMethod(1, "speakLocalOrNatural"),
            startAssistant = ShellBridge.hasText("11. 语音助手（Qwen 实时）"),
            playRadio = has("10. 播放网络电台", 0, "startAiRadio"),
            playRadioPreset = ShellBridge.hasMethod(1, "startRadioPreset"),
            searchStory = has("搜索并播放评书", 0, "storySearchAndPlay"),
            nextStoryEpisode = has("下一回", 0, "storyNextEpisode"),
            stopAll = has("停止", 0, "stopAssistant"),
            setVolume = ShellBridge.hasMethod(1, "sendCtrl"),
            triggerSos = has("9. 触发 SOS", 1, "sendCtrl"),
            calibrateMpu = has("校准 MPU6050（可选，静止 1 秒）", 1, "sendCtrl"),
            queryWeather = ShellBridge.hasText("查询当地天气（手机定位 + 网络）"),
            refreshVoices = has("刷新音色列表", 0, "refreshVoices"),
            cloneVoice = has("录 10 秒并克隆音色", 0, "startVoiceClone"),
            saveQwenApiKey = ShellBridge.hasText("保存 API Key"),
            saveAssistant = ShellBridge.hasText("保存本地助手设置"),
            playTestTone = ShellBridge.hasText("2. 播放 1 kHz 测试音"),
            testDownlink = ShellBridge.hasText("4. 发送 1 kHz 音频（测 0xFFE2）"),
            capturePhoneAudio = ShellBridge.hasText("3. 捕获手机音频并发送"),
            phoneMicTest = ShellBridge.hasText("5. 用手机麦克风测试"),
            localAudioFile = ShellBridge.hasText("6. 选择手机音频文件播放"),
            recordCaneMic = ShellBridge.hasText("7. 接收拐杖麦克风（录音）"),
            scanLocalServers = ShellBridge.hasText("扫描本地服务（自动填地址）"),
            qwenDirect = ShellBridge.hasText("连接/停止 App 直连 Qwen"),
        )
    }

    /**
     * The button is tried first; startScan is reached only when the label is missing or the press
     * fails.
     */
    override fun connectCane(): Result = firstOk("开始找拐杖",
        { ShellBridge.clickByLabel("1. 连接拐杖") },
        { ShellBridge.invokeMethod("startScan") },
    )

    /**
     * The stopAssistant result is ignored, so reconnecting still goes ahead when that method is
     * absent, and the outcome is purely connectCane's.
     */
    override fun reconnectCane(): Result {
        ShellBridge.invokeMethod("stopAssistant")
        return connectCane()
    }

    override fun playTestTone(): Result =
        pressOnly("2. 播放 1 kHz 测试音", "放不了测试音")

    override fun testDownlink(): Result =
        pressOnly("4. 发送 1 kHz 音频（测 0xFFE2）", "测不了下行通道")

    override fun capturePhoneAudio(): Result =
        pressOnly("3. 捕获手机音频并发送", "捕获不了手机音频")

    override fun phoneMicTest(): Result =
        pressOnly("5. 用手机麦克风测试", "手机麦克风测试起不来")

    override fun playLocalFile(): Result =
        pressOnly("6. 选择手机音频文件播放", "挑不了文件")

    override fun recordCaneMic(): Result =
        pressOnly("7. 接收拐杖麦克风（录音）", "录不了拐杖麦克风")

    override fun playRadio(): Result = firstOk("开电台",
        { ShellBridge.clickByLabel("10. 播放网络电台") },
        { ShellBridge.invokeMethod("startAiRadio") },
    )

    /**
     * index is forwarded unchecked, so any range handling is left to the activity.
     */
    override fun playRadioPreset(index: Int): Result =
        if (!ShellBridge.invokeMethod("startRadioPreset", index)) Failure("这版没有预置电台", "startRadioPreset missing") else Idle

    override fun queryWeather(): Result =
        if (!ShellBridge.clickByLabel("查询当地天气（手机定位 + 网络）")) Failure("这版没有查天气的入口", "WEATHER missing") else Idle

    /**
     * A blank keyword leaves storyQuery untouched, so the search runs on whatever text is already
     * there. The setTextField result is ignored, so only the button press decides the result.
     */
    override fun searchAndPlayStory(keyword: String): Result {
        if (!keyword.isBlank()) ShellBridge.setTextField("storyQuery", keyword.trim())
        return if (!ShellBridge.clickByLabel("搜索并播放评书")) Failure("这版没有搜评书的入口", "STORY_SEARCH missing") else Idle
    }

    /**
     * Success means only that the button was found and pressed; nothing here checks what is
     * playing.
     */
    override fun nextEpisode(): Result =
        if (!ShellBridge.clickByLabel("下一回")) Failure("现在没有在放评书", "STORY_NEXT missing") else Idle

    override fun refreshVoices(): Result = firstOk("刷新音色",
        { ShellBridge.clickByLabel("刷新音色列表") },
        { ShellBridge.invokeMethod("refreshVoices") },
    )

    /**
     * The reflective call receives the name; the button fallback cannot pass it, so it previews
     * whatever voice the activity has selected.
     */
    override fun previewVoice(name: String): Result {
        return if (ShellBridge.invokeMethod("previewVoice", name)) Idle
        else if (ShellBridge.clickByLabel("试听当前音色")) Idle
        else Failure("试听不了，检查一下网络", "previewVoice failed")
    }

    /**
     * Reflection is the only path here; there is no button fallback.
     */
    override fun syncVoiceCache(): Result =
        if (!ShellBridge.invokeMethod("syncPromptVoice")) Failure("提示音缓存没刷新，重启一下应用", "syncPromptVoice failed")
        else Idle

    override fun cloneVoice(): Result =
        if (!ShellBridge.clickByLabel("录 10 秒并克隆音色")) Failure("这版没有克隆音色的入口", "CLONE_VOICE missing")
        else Idle

    override fun startAssistant(): Result =
        if (!ShellBridge.clickByLabel("11. 语音助手（Qwen 实时）")) Failure("语音助手起不来，这版没有这个入口", "ASSISTANT missing")
        else Idle

    /**
     * A blank key is rejected before the field is touched. The trimmed key is written first so the
     * save button acts on the new value.
     */
    override fun saveApiKey(key: String): Result {
        if (key.isBlank()) return Failure("密钥是空的", "blank key")
        ShellBridge.setTextField("qwenKeyInput", key.trim())
        return if (!ShellBridge.clickByLabel("保存 API Key")) Failure("保存不了，这版没有这个入口", "SAVE_QWEN_KEY missing") else Idle
    }

    override fun saveAssistantSettings(): Result =
        if (!ShellBridge.clickByLabel("保存本地助手设置")) Failure("保存不了，这版没有这个入口", "SAVE_LLM missing")
        else Idle

    /**
     * Hands the user's words to the assistant handler. speak() below sends text to be read aloud
     * instead. Neither trims the text.
     */
    override fun say(text: String): Result {
        if (text.isBlank()) return Failure("没听清，再说一遍", "blank text")
        return if (!ShellBridge.invokeMethod("handleLocalAssistantText", text)) Failure("引擎没接上这句话，等拐杖连上再试", "handleLocalAssistantText failed") else Idle
    }

    override fun speak(text: String): Result {
        if (text.isBlank()) return Failure("没有要念的内容", "blank text")
        return if (!ShellBridge.invokeMethod("speakLocalOrNatural", text)) Failure("念不出来，检查一下拐杖连上了没有", "speakLocalOrNatural failed") else Idle
    }

    /**
     * Button first, then stopAssistant, which is the same method reconnectCane calls.
     */
    override fun stopAll(): Result = firstOk("停下",
        { ShellBridge.clickByLabel("停止") },
        { ShellBridge.invokeMethod("stopAssistant") },
    )

    /**
     * Short-circuit: the SOS code is sent only when the button press fails, so a successful press
     * returns Idle without sending it.
     */
    override fun triggerSos(): Result =
        if (!ShellBridge.clickByLabel("9. 触发 SOS") && !ShellBridge.sendCtrl(CTRL_SOS_ON, null)) Failure("求救信号发不出去，拐杖没连上", "SOS failed")
        else Idle

    override fun setVolume(percent: Int): Result {
        // Clamped to 0..100, e.g. 150 becomes 100 and -5 becomes 0, before it is sent or stored.
        val v = percent.coerceIn(0, 100)
        val sent = ShellBridge.sendCtrl(CTRL_VOLUME, v)
        // 同步写回 Activity 的 volume 字段，失败不影响结果。
        val shell = ShellBridge.shell
        // The write-back is best effort: runCatching swallows a missing or non-int field, and the
        // Boolean it yields is discarded.
        if (shell != null) {
            runCatching {
                ShellBridge.findField("volume")?.setInt(shell, v)
                true
            }.getOrDefault(false)
        }
        // Only the sendCtrl outcome decides the result.
        return if (sent) Idle else Failure("音量调不了，拐杖没连上", "sendCtrl volume failed")
    }

    override fun requestPermissions(): Result =
        if (!ShellBridge.invokeMethod("requestNeededPermissions")) Failure("权限申请没走通，去手机的设置里手动开一下", "requestNeededPermissions missing")
        else Idle

    override fun state(): EngineState {
        // 一次性读出 Activity 当前的字段快照。
        data class Snap(
            val alive: Boolean, val status: String, val connected: Boolean,
            val scanning: Boolean, val playing: Boolean, val radioMode: Boolean,
            val capturing: Boolean, val volume: Int, val story: String, val battery: String,
        )

        val shell = ShellBridge.shell
        // With no activity attached, the snapshot is all false, empty strings and a volume of -1.
        val s = if (shell == null) {
            Snap(false, "", false, false, false, false, false, -1, "", "")
        } else {
            // 反射读 TextView 字段的文字，读不到就当空串。
            fun text(name: String): String =
                runCatching {
                    (ShellBridge.findField(name)?.get(shell) as? TextView)?.text?.toString() ?: ""
                }.getOrNull() ?: ""

            // status and the booleans go through ShellBridge getters, while story and battery use
            // the local text() helper that casts the field to TextView.
            Snap(
                alive = true,
                status = ShellBridge.getTextField("statusView"),
                connected = ShellBridge.getBooleanField("bleReady"),
                scanning = ShellBridge.getBooleanField("scanning"),
                playing = ShellBridge.getBooleanField("filePlaying"),
                radioMode = ShellBridge.getBooleanField("radioMode"),
                capturing = ShellBridge.getBooleanField("capturing"),
                volume = ShellBridge.getVolume(),
                story = text("storyInfoView"),
                battery = text("batteryView"),
            )
        }

        // log is read outside the snapshot, so getTextField is called even when no activity is
        // attached.
        return EngineState(
            alive = s.alive,
            status = s.status,
            connected = s.connected,
            scanning = s.scanning,
            playing = s.playing,
            radioMode = s.radioMode,
            capturing = s.capturing,
            volume = s.volume,
            story = s.story,
            battery = s.battery,
            log = ShellBridge.getTextField("eventLogView"),
        )
    }

    /**
     * 依次尝试候选动作，第一个成功就返回 [Idle]；全失败返回 Failure。
     * 给那种能从按钮或反射方法两条路到达的命令用。
     */
    private fun firstOk(what: String, vararg steps: () -> Boolean): Result {
        // Step order is priority. runCatching turns a thrown exception into false, so a crashing
        // step still lets the next one run.
        for (step in steps) {
            if (runCatching(step).getOrDefault(false)) return Idle
        }
        // Logs a warning only once every path has failed.
        Log.w(TAG, "$what：所有路子都不通")
        return Failure("$what 没成功，拐杖可能还没连上", "all paths failed")
    }
}
