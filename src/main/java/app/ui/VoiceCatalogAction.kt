/*
 * An ActionCallback whose mode picks one task. The tasks are: clearing and reloading the alarm
 * log, copying install instructions built from listState's string, selecting and previewing a
 * fixed voice, or fetching the voice list over HTTP. The default mode resets listState and
 * busyState, then passes a mode-3 copy of itself to q8.a_2.O. Mode 3 makes the request and posts
 * an androidx.fragment.app.e_2, built from the parsed list or null plus both state holders, to the
 * main looper.
 */
package app.ui

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.functional.ActionCallback
import app.voice2.PromptCache
import app.voice2.VoiceListParser
import app.navigation.DialogHelper
import com.fennevia.norvonia.core.HttpClientHolder
import com.fennevia.norvonia.voice.VoicePrefs

/** ActionCallback；mode 0=清空报警记录 1=复制安装说明 2=设定音色 3=拉取音色列表 其它=在后台线程拉取音色列表 */
class VoiceCatalogAction(
    private val context: Context,
    private val listState: MutableState<Any?>,
    private val busyState: MutableState<Any?>,
    private val mode: Int = 4,
) : ActionCallback {
    override fun execute(): Any? {
        when (mode) {
            0 -> { // 清空报警记录
                // Only the entries key is removed, so other values in these preferences stay;
                // apply changes the in-memory copy at once and writes to disk later.
                context.getSharedPreferences("norvonia_alarm_log", Context.MODE_PRIVATE).edit().remove("entries").apply()
                listState.value = alarm.AlarmLog.load(context)
                busyState.value = false
            }
            1 -> { // 复制安装说明
                // listState must hold a String in this mode, otherwise the cast throws before
                // anything is copied or shown.
                val t = listState.value as String
                val cm = context.getSystemService(Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager
                cm.setPrimaryClip(android.content.ClipData.newPlainText("安装说明", app.ui.installGuideText(t)))
                Toast.makeText(context, "复制好了，发给对方就行", Toast.LENGTH_SHORT).show()
                busyState.value = false
            }
            2 -> { // 设定音色并保存，随后试听
                listState.value = "\u5c0f\u6ce2\u00b7A3"
                VoicePrefs.set(context, "\u5c0f\u6ce2\u00b7A3")
                PromptCache.warmPrompts(context)
                // busyState serves as a counter here and must hold a Number; the incremented
                // value, not the old one, is passed to previewVoice.
                busyState.value = ((busyState.value) as Number).toInt() + 1
                DialogHelper.previewVoice(((busyState.value) as Number).toInt(), context, "\u5c0f\u6ce2\u00b7A3")
            }
            3 -> { // 拉取音色列表
                // The norvonia.voice.url system property overrides the built-in default. Trailing
                // slashes are trimmed so that appending /voices gives a single separator.
                val base = System.getProperty("norvonia.voice.url", "https://api.service.example/ai/YOUR_API_KEY").trimEnd('/')
                var list: List<*>? = null
                // If base fails the isBlank check, no request is made and a null list is still
                // posted.
                if (!base.isBlank()) {
                    val builder = a1.d_2(2)
                    builder.A(base + "/voices")
                    builder.u("GET", null)
                    val req = builder.g()
                    // Exceptions from making the call or reading the body are logged and become
                    // null. A non-success response is logged with its code and also yields null.
                    // `use` closes the response in both cases.
                    list = runCatching {
                        l9.i(HttpClientHolder.instance.getClient(context), req, false).f().use { resp ->
                            if (!resp.c()) { android.util.Log.w("VoiceCatalog", "\u97f3\u8272\u5217\u8868 HTTP ${resp.l}"); null }
                            else VoiceListParser.parseVoices(resp.o?.j().orEmpty())
                        }
                    }.onFailure { android.util.Log.w("VoiceCatalog", "\u53d6\u97f3\u8272\u5217\u8868\u5931\u8d25\uff1a" + it.message) }.getOrNull()
                }
                val result = list
                // The list is copied to a val so that the posted Runnable captures a fixed value,
                // including null.
                android.os.Handler(android.os.Looper.getMainLooper()).post(androidx.fragment.app.e_2(result, listState, busyState, 2))
            }
            else -> { // 在后台线程拉取音色列表
                listState.value = false
                busyState.value = null
                // listState and busyState are reset first, then a fresh mode-3 instance sharing
                // the same holders is handed off to perform the fetch.
                q8.a_2.O("voice-catalog", VoiceCatalogAction(context, listState, busyState, 3), 21)
            }
        }
        return Unit
    }
}
