package com.fennevia.norvonia.voice

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.core.content.ContextCompat
import app.persistent.VoiceBinding
import app.voice2.ActivityHolder
import app.voice2.ConnectionState
import app.voice2.VoiceHintTask
import com.fennevia.norvonia.R

/**
 * 语音助手 screen: the conversation as chat lines, the session status and a hint under them. The
 * voice turns post their text and state here (VoiceUiTask, VoiceHintTask, the lambda groups); the
 * cane's command JSON lands in CaneTaskRunnable 3, which calls showHint and callPhone. Extra
 * "device_id" names the bound cane.
 */
open class VoiceActivity : ComponentActivity(), ActivityHolder {
    lateinit var binding: VoiceBinding
    @JvmField var deviceId: String? = null
    /** True while the assistant's reply plays, so the next press interrupts it first. */
    @JvmField var assistantSpeaking = false
    @JvmField var speaking = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        deviceId = intent.getStringExtra("device_id")
        binding = VoiceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setStatus(R.color.brand, "可以说了")
        binding.hintText.text = "按住说话，松手我就答"
    }

    fun setStatus(colorRes: Int, text: String) {
        binding.statusText.setTextColor(ContextCompat.getColor(this, colorRes))
        binding.statusText.text = text
    }

    /** The session's state as the status line: ready in the brand colour, closed in red, else grey. */
    fun showStatus(state: ConnectionState, text: String) {
        when (state) {
            ConnectionState.READY -> setStatus(R.color.brand, text)
            ConnectionState.CLOSED -> setStatus(R.color.alarm_red, text)
            else -> {
                binding.statusText.setTextColor(0xFF757575.toInt())
                binding.statusText.text = text
            }
        }
    }

    fun applySessionState(state: ConnectionState, text: String) = showStatus(state, text)

    fun showHint(text: String) {
        binding.hintText.text = text
    }

    /** One chat line: the user's on the right, the assistant's on the left; then scrolls to it. */
    fun addMessage(text: String, isUser: Boolean) {
        val line = TextView(this)
        line.text = text
        line.textSize = 18f
        line.setPadding(dp(12), dp(8), dp(12), dp(8))
        line.setTextColor(if (isUser) 0xFFFFFFFF.toInt() else 0xFF212121.toInt())
        line.setBackgroundColor(if (isUser) ContextCompat.getColor(this, R.color.brand) else 0xFFEEEEEE.toInt())
        val lp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        lp.gravity = if (isUser) Gravity.END else Gravity.START
        lp.topMargin = dp(6)
        binding.messages.addView(line, lp)
        binding.scrollView.post(VoiceHintTask(this, 0))
    }

    /** A small grey line between the messages, for what happened rather than what was said. */
    fun addNote(text: String) {
        val note = TextView(this)
        note.text = text
        note.textSize = 14f
        note.setTextColor(0xFF757575.toInt())
        note.gravity = Gravity.CENTER
        binding.messages.addView(note, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
        binding.scrollView.post(VoiceHintTask(this, 0))
    }

    fun dp(value: Int): Int = (value * resources.displayMetrics.density + 0.5f).toInt()

    /** Calls the number, or opens the dialer with it when calling is not permitted. */
    fun callPhone(phone: String) {
        val uri = Uri.parse("tel:$phone")
        val canCall = ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED
        runCatching { startActivity(Intent(if (canCall) Intent.ACTION_CALL else Intent.ACTION_DIAL, uri)) }
            .onFailure { runCatching { startActivity(Intent(Intent.ACTION_DIAL, uri)) } }
    }
}
