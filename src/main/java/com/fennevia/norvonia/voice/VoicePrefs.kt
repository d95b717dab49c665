/*
 * get reads the name that set writes. label and profile both build on get, so a saved voice is
 * seen by their next call.
 */
package com.fennevia.norvonia.voice

import android.content.Context
import app.voice2.VoiceProfile

/** 小波的音色：保存在 norvonia_prefs 的 "voice"，空为服务端默认音色。 */
object VoicePrefs {
    private const val KEY = "voice"

    /**
     * A missing key reads as an empty string.
     */
    @JvmStatic
    fun get(context: Context): String =
        context.getSharedPreferences("norvonia_prefs", Context.MODE_PRIVATE).getString(KEY, "") ?: ""

    @JvmStatic
    fun set(context: Context, voice: String) {
        // apply writes to disk asynchronously, but a following get in the same process already
        // sees the new value.
        context.getSharedPreferences("norvonia_prefs", Context.MODE_PRIVATE).edit().putString(KEY, voice).apply()
    }

    /** 设置页显示的名字。 */
    @JvmStatic
    fun label(context: Context): String = get(context).ifBlank { "默认音色" }

    /** 合成参数：short 为短句提示音（8 步），否则 16 步；音色名取当前设定。 */
    @JvmStatic
    @JvmOverloads
    fun profile(context: Context, short: Boolean = false): VoiceProfile =
        VoiceProfile.copyWithName(if (short) VoiceProfile.SHORT else VoiceProfile.DEFAULT, get(context))
}
