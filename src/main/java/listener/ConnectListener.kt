package listener

import android.util.Log
import app.callback.VoiceLink
import app.callback.VoiceSendTask
import app.ui.CaneEventHandler
import app.voice2.ConversationRouter
import app.voice2.IntentDecision
import app.voice2.IntentDispatch
import app.voice2.VoiceCommand
import com.fennevia.norvonia.core.SettingsStore
import com.fennevia.norvonia.core.TimelineItem
import com.fennevia.norvonia.core.TimelineKind
import org.json.JSONObject
import retry.RetryBudget
import util.ContentPipeCallback

/**
 * Qwen 实时会话的回调（QwenRealtimeSession.listener）。target 是会话的主人：
 * 看护服务的 VoiceLink（拐杖按键对话）。
 */
class ConnectListener(@JvmField val target: Any) {

    fun onError(message: String) {
        Log.w("CaneVoiceLink", message)
        val voice = target as? VoiceLink ?: return
        // A turn the session took and lost is sent again over the phone's own link (the voice backend).
        val session = voice.session
        // Once: the socket's drop that may follow the error finds the turn already sent again.
        if (session != null && (session.audioCommitted || session.responding)) {
            session.audioCommitted = false
            session.responding = false
            voice.executor.execute(VoiceSendTask(this, voice, voice.audioBuffer))
        }
        voice.busy.set(false)
        SettingsStore.appendEvent(TimelineItem(System.currentTimeMillis(), TimelineKind.VOICE, "语音没走通", message))
    }

    /** 识别出的老人原话：先给摔倒确认/本机意图，剩下的是闲聊，由会话自己回答。 */
    fun onTranscript(text: String) {
        val voice = target as? VoiceLink ?: return
        VoiceLink.handleVoiceInput(voice, text, 2)
    }

    /** The call_id last carried out: the service reports a call twice (output_item.done, function_call_arguments.done). */
    private var lastCallId: String? = null

    /**
     * 模型要求调用的工具：当作同样的语音指令执行（IntentDispatch → 引擎的 executeIntent），每次调用只执行一回。
     */
    fun onFunctionCall(name: String, arguments: String, callId: String) {
        Log.i("CaneVoiceLink", "Qwen 工具调用 $name($arguments) id=$callId")
        val voice = target as? VoiceLink ?: return
        synchronized(this) {
            if (callId.isNotEmpty() && callId == lastCallId) return
            lastCallId = callId
        }
        val args = runCatching { JSONObject(arguments) }.getOrDefault(JSONObject())
        fun intent(kind: VoiceCommand, vararg slots: Pair<String, String>) =
            IntentDecision(kind, name, mapOf(*slots), listOf("realtime_tool"), null, null, 48)
        val decision = when (name) {
            // Worded as ConversationRouter words a media follow-up: 播放, the kind's word, then what was asked for.
            "play_media" -> ConversationRouter.router.parse(
                "播放" + mapOf("song" to "歌曲", "opera" to "戏曲", "story" to "评书")[args.optString("kind")].orEmpty() + args.optString("query"))
            "get_weather" -> intent(VoiceCommand.WEATHER)
            // ±10 a step, as the tool tells the model; the engine moves the volume ten a step.
            "set_volume" -> intent(VoiceCommand.VOLUME, "delta" to Math.round(args.optInt("delta") / 10.0).toString())
            "call_guardian" -> intent(VoiceCommand.CALL_GUARDIAN)
            "send_location" -> intent(VoiceCommand.SEND_LOCATION)
            "navigate_home" -> intent(VoiceCommand.GO_HOME)
            "trigger_sos" -> intent(VoiceCommand.EMERGENCY)
            "stop_audio" -> intent(VoiceCommand.STOP, "target" to "audio")
            "query_battery" -> intent(VoiceCommand.SYSTEM, "action" to "battery", "target" to "cane")
            else -> return
        }
        IntentDispatch.dispatch(voice.cane, decision, RetryBudget(5), ContentPipeCallback(20, voice),
            CaneEventHandler(1, SettingsStore.instance, SettingsStore::class.java, "onVoiceAction", "onVoiceAction(Lorg/json/JSONObject;)V", 0, 0, 5))
    }
}
