package listener

import android.util.Log
import app.callback.VoiceLink
import app.callback.VoiceSendTask
import com.fennevia.norvonia.core.SettingsStore
import com.fennevia.norvonia.core.TimelineItem
import com.fennevia.norvonia.core.TimelineKind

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
        if (session != null && (session.audioCommitted || session.responding)) voice.executor.execute(VoiceSendTask(this, voice, voice.audioBuffer))
        voice.busy.set(false)
        SettingsStore.appendEvent(TimelineItem(System.currentTimeMillis(), TimelineKind.VOICE, "语音没走通", message))
    }

    /** 识别出的老人原话：先给摔倒确认/本机意图，剩下的是闲聊，由会话自己回答。 */
    fun onTranscript(text: String) {
        val voice = target as? VoiceLink ?: return
        VoiceLink.handleVoiceInput(voice, text, 2)
    }

    fun onFunctionCall(name: String, arguments: String, callId: String) {
        Log.i("CaneVoiceLink", "Qwen 工具调用 $name($arguments) id=$callId")
    }
}
