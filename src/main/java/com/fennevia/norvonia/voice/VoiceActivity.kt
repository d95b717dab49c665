/*
 * Runs a push-to-talk voice chat screen. onCreate inflates the binding, creates a VoiceClient with
 * this activity as hostActivity, wires the buttons, and connects with the device_id extra.
 * showStatus, onVoiceState and applySessionState all lead to the same status line and
 * connect-button label. addMessage and addNote append views to the message list and post a
 * VoiceHintTask to the scroll view. assistantSpeaking and speaking are volatile so a write on one
 * thread is seen on another. onDestroy ends the running turn and clears hostActivity, so the
 * client no longer holds the activity.
 */
package com.fennevia.norvonia.voice

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import app.persistent.VoiceBinding
import app.voice2.ActivityHolder
import app.voice2.ButtonTouchListener
import app.voice2.ConnectionState
import app.voice2.VoiceActionListener
import app.voice2.VoiceClient
import app.voice2.VoiceHintTask
import com.fennevia.norvonia.R
import kotlin.math.roundToInt

/**
 * 语音助手页：按住圆钮说话，松手交给语音服务，回复以对话气泡显示并播报。
 * The device_id extra (the bound cane) names the session; the voice server is [serverUrl] (the norvonia.voice.url setting).
 */
class VoiceActivity : ComponentActivity(), ActivityHolder, app.voice2.SessionListener {

    companion object {
        const val companionState = 0
    }

    /**
     * Assigned in onCreate. onDestroy checks isInitialized before touching voice.
     */
    lateinit var binding: VoiceBinding
    lateinit var voice: VoiceClient

    /** The bound cane (extra device_id), null without one. */
    @JvmField
    var deviceId: String? = null

    /**
     * Read from a JVM system property when the activity is created, with a fixed fallback.
     */
    @JvmField
    var serverUrl: String = System.getProperty("norvonia.voice.url", "https://api.service.example/ai/YOUR_APP_ID")

    /** Set while a reply is shown; a press then interrupts it before recording. */
    @JvmField
    @Volatile
    var assistantSpeaking = false

    @JvmField
    @Volatile
    var speaking = false

    /**
     * Registered as a field initializer, during construction, which meets the rule that launchers
     * be registered before the activity starts. A denial only shows a hint.
     */
    @JvmField
    val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (!granted) showHint("（没给麦克风权限，按住说话用不了）")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = VoiceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        voice = VoiceClient(this)
        voice.hostActivity = this
        binding.backButton.setOnClickListener(VoiceActionListener(this, 0))
        binding.typeButton.setOnClickListener(VoiceActionListener(this, 1))
        binding.connectButton.setOnClickListener(VoiceActionListener(this, 2))
        // A touch listener rather than a click, so both pressing and releasing the button can be
        // handled.
        binding.talkButton.setOnTouchListener(ButtonTouchListener(0, this))
        deviceId = intent.getStringExtra("device_id")
        // Without a device_id the session is connected with an empty id.
        voice.connect(deviceId ?: "")
    }

    override fun onDestroy() {
        // Guards against onDestroy running before onCreate assigned voice.
        if (::voice.isInitialized) {
            // The turn is ended with reason "leave" before the back reference is cleared.
            voice.interruptTurn("leave", true)
            voice.hostActivity = null
        }
        super.onDestroy()
    }

    /**
     * Converts dp to pixels. 14 dp at density 2.75 is 38.5, which rounds to 39 px.
     */
    fun dp(value: Int): Int = (value * resources.displayMetrics.density).roundToInt()

    fun setStatus(colorRes: Int, text: String) {
        binding.statusText.setTextColor(getColor(colorRes))
        binding.statusText.text = text
    }

    fun setListening(listening: Boolean) {
        binding.talkButton.text = if (listening) "松手就发" else "按住说话"
    }

    /** A chat bubble: the elder's words on the right, the assistant's on the left. */
    fun addMessage(text: String, isUser: Boolean) {
        val bubble = TextView(this)
        bubble.text = text
        bubble.textSize = 20f
        bubble.setPadding(dp(14), dp(10), dp(14), dp(10))
        bubble.setTextColor(getColor(if (isUser) android.R.color.white else android.R.color.black))
        // The user's bubbles use the brand colour, the assistant's a fixed light grey. The ARGB
        // literal is too large for Int, so it is converted with toInt.
        bubble.setBackgroundColor(if (isUser) getColor(R.color.brand) else 0xFFECEFF1.toInt())
        val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        params.gravity = if (isUser) Gravity.END else Gravity.START
        params.topMargin = dp(8)
        binding.messages.addView(bubble, params)
        // Posted to the scroll view's queue, so the task runs after this call returns and the new
        // bubble is in the hierarchy.
        binding.scrollView.post(VoiceHintTask(this, 0))
    }

    fun addNote(text: String) {
        val note = TextView(this)
        note.text = text
        note.textSize = 14f
        note.gravity = Gravity.CENTER
        note.setTextColor(0xFF78909C.toInt())
        // Notes span the full width with centered text, unlike the bubbles.
        binding.messages.addView(note, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
        binding.scrollView.post(VoiceHintTask(this, 0))
    }

    fun showHint(text: String) {
        binding.hintText.text = text
    }

    /** The session's state: ready and connecting in the brand colour, idle or closed in red with a reconnect button. */
    fun showStatus(state: ConnectionState, text: String) {
        // Only READY and CONNECTING get the brand colour; every other state is red.
        setStatus(if (state == ConnectionState.READY || state == ConnectionState.CONNECTING) R.color.brand else R.color.alarm_red, text)
        // Any state other than these two offers 重连 on the connect button.
        binding.connectButton.text = when (state) {
            ConnectionState.READY -> "已连上"
            ConnectionState.CONNECTING -> "连接中"
            else -> "重连"
        }
    }

    /**
     * Same display as applySessionState below.
     */
    fun onVoiceState(state: ConnectionState, text: String) = showStatus(state, text)

    override fun applySessionState(state: ConnectionState, text: String) = showStatus(state, text)

    /**
     * An error leaves a note in the chat and turns the status line red.
     */
    fun showVoiceError(text: String) {
        addNote("（$text）")
        setStatus(R.color.alarm_red, text)
    }

    /** Calls the number; without call permission the dialer opens with it filled in. */
    fun callPhone(number: String) {
        // ACTION_CALL throws without the CALL_PHONE permission. That failure, or any other, falls
        // back to ACTION_DIAL, which needs no permission.
        val failure = runCatching { startActivity(Intent(Intent.ACTION_CALL, Uri.parse("tel:$number"))) }.exceptionOrNull()
        if (failure != null) startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number")))
    }
}
