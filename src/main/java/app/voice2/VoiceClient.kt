/*
 * Runs one voice session: connection attempts, one streaming request per turn, and interruption.
 * connect numbers each attempt with connectSeq so only the latest attempt may publish READY or
 * IDLE. sendAudio registers a job for the turn and starts runTurn, which streams audio through
 * bleTransport and records the live reply so interruptTurn can cancel it. interruptTurn advances
 * turnGate, which makes every older turn id stale, so late callbacks, state updates and posted UI
 * work from those turns are dropped. Shared turn fields change under lock, while audioBuffer uses
 * its own monitor.
 */
package app.voice2

import android.os.Handler
import android.os.Looper
import android.util.Log
import com.fennevia.norvonia.core.HttpClientHolder
import com.fennevia.norvonia.core.ShellBridge
import com.fennevia.norvonia.voice.TurnGate
import com.fennevia.norvonia.voice.VoicePrefs
import com.fennevia.norvonia.voice.VoiceActivity
import y8.e1_2
import y8.t_2
import y8.u_2
import java.io.ByteArrayOutputStream
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 语音会话客户端：管理语音连接状态、每一轮请求协程以及打断逻辑。
 *
 * 每一轮由 turnGate 的轮次号标识，旧轮次的回调不会再改 UI 状态。
 */
class VoiceClient(@JvmField val activity: VoiceActivity) {

    /**
     * Java callers pass a bit mask: mask 8 drops the guard, and mask 0 keeps it.
     */
    companion object {
        /** 最大录音缓冲（字节） */
        const val MAX_BUFFER_SIZE     = 320_000

        /** Java's form of updateState with its defaults mask (8: no guard). */
        @JvmStatic
        fun updateState(client: VoiceClient, status: ConnectionState, message: String, turnId: Int?, guard: (() -> Boolean)?, mask: Int) =
            client.updateState(status, message, turnId, if (mask and 8 != 0) null else guard)
    }

    // ── 公开状态 ──────────────────────────────────────────────────────────────
    @JvmField @Volatile var recognizing : Boolean = false  // 正在录音识别
    @JvmField @Volatile var playing     : Boolean = false   // 正在播放回复音频

    @JvmField val audioPlayer     = AudioEngine()
    /**
     * Set only by sendAudio for an active turn, and cleared by runTurn's cleanup or by
     * interruptTurn.
     */
    private var currentJob    : e1_2? = null       // 当前在途协程（可被外部打断）
    @JvmField @Volatile var retryCount      : Int    = 0
    @JvmField @Volatile var activeTurnId    : Int    = 0   // in-flight 轮次 ID（0 表示没有）
    /**
     * Each connect call raises this, so a result from an older attempt fails its guard.
     */
    @JvmField @Volatile var connectSeq      : Int    = 0
    @JvmField @Volatile var pendingConnect  : Boolean = false
    @JvmField var pendingReply  : ActiveStream? = null       // 进行中的流式回复回合（打断时取消）
    // ── 协程作用域 ──────────────────────────────────────────────────────────────
    val scope = u_2.b()
    private val connectScope = u_2.a(p9.d_2.A(f9.d_2.k, scope))
    private val requestScope = u_2.a(p9.d_2.A(f9.d_2.k, u_2.b()))

    /**
     * The profile is passed as a lambda, so it is read when the transport calls it, not when this
     * field is built.
     */
    private val bleTransport = VoiceStreamClient(
        HttpClientHolder.instance.getClient(activity),
        { VoicePrefs.profile(activity) },
    )

    // ── 连接状态 ──────────────────────────────────────────────────────────────
    @JvmField @Volatile var state     = ConnectionState.IDLE

    // ── 数据缓冲 ──────────────────────────────────────────────────────────────
    // guard: synchronized(audioBuffer)
    @JvmField val audioBuffer   = ByteArrayOutputStream(MAX_BUFFER_SIZE)

    // ── 轮次门卫 ────────────────────────────────────────────────────────────
    // 用于判断回调是否属于已过期的轮次。
    @JvmField val turnGate      = TurnGate()

    var hostActivity  : VoiceActivity? = null
    /**
     * Guards connectSeq, state, pendingReply, currentJob, activeTurnId and the recording and
     * playing flags whenever they are changed together.
     */
    @JvmField val lock          = Any()
    private var clientId      = "cane-phone"

    /** 按目标设备生成客户端标识，并发起语音连接。 */
    fun connect(deviceId: String) {
        // A null ANDROID_ID becomes empty, so the suffix may be short; for example, a blank
        // deviceId and an id ending in "ab12" give "cane-phone-ab12".
        val suffix = android.provider.Settings.Secure.getString(activity.contentResolver, android.provider.Settings.Secure.ANDROID_ID).orEmpty().takeLast(4)
        clientId = "cane-${if (deviceId.isBlank()) "phone" else deviceId}-$suffix"
        // A CLOSED client never reconnects, but clientId has already been rewritten by then.
        if (state == ConnectionState.CLOSED) return
        val seq: Int
        synchronized(lock) {
            connectSeq++
            seq = connectSeq
        }
        // If connect runs twice, the first attempt captured seq 1 while connectSeq is now 2, so
        // its result is not published.
        updateState(ConnectionState.CONNECTING, "正在连接…", guard = { connectSeq == seq })
        u_2.q(connectScope, null, null, {
            if (bleTransport.connect(clientId)) {
                updateState(ConnectionState.READY, "可以说了", guard = { connectSeq == seq })
            } else {
                // Left idle, not closed, so 重连 probes again.
                updateState(ConnectionState.IDLE, "连不上语音服务", guard = { connectSeq == seq })
            }
        }, 3)
    }

    /** 把某一轮录到的音频交给语音服务处理。 */
    fun sendAudio(pcm: ByteArray?, turnId: Int, transcript: String?) {
        // The job is created unstarted, so it can be stored as currentJob under lock before any of
        // its code runs.
        val job = u_2.q(requestScope, null, t_2.LAZY, { runTurn(pcm, transcript, turnId) }, 1)
        synchronized(lock) {
            if (isActiveTurn(turnId)) {
                currentJob = job
            } else {
                // A turn that went stale before registration is cancelled instead of tracked.
                job.cancel(null)
            }
        }
        // 已被取消的懒启动任务不再启动
        if (!job.isActive) {
            if (job.isCancelled) return
        }
        job.start()
    }

    suspend fun runTurn(pcm: ByteArray?, transcript: String?, turnId: Int) {
        // The turn is checked again because an interrupt may land between start and execution.
        if (!isActiveTurn(turnId)) return

        // VoiceCallback sets this when it handles the end of the turn itself, so the cleanup below
        // skips its reset.
        val finishedNormally = AtomicBoolean(false)
        val completedText = StringBuilder()
        val bleReady = ShellBridge.getBooleanField("bleReady")
        val callback = VoiceCallback(
            this,
            turnId,
            bleReady,
            completedText,
            finishedNormally,
        )

        try {
            // 在 IO 调度器上等待本轮处理完成。
            val ok: Boolean = u_2.v(f9.d_2.k) {
                // The last lambda receives the turn's stream, which becomes pendingReply only
                // while the turn is still active, so interruptTurn can cancel it.
                bleTransport.streamAudio(
                    pcm,
                    transcript,
                    clientId,
                    callback,
                ) { turn -> synchronized(lock) { if (isActiveTurn(turnId)) pendingReply = turn as ActiveStream } }
            }
            // An incomplete turn is only logged; the finally block still restores READY.
            if (isActiveTurn(turnId) && !ok) {
                Log.w("VoiceClient", "本轮没有走完")
            }
        } catch (e: CancellationException) {
            // 本轮被取消：只打日志。
            Log.i("VoiceClient", "本轮被打断")
        } catch (e: Exception) {
            // Errors from a superseded turn are dropped without UI, and bindCurrentTurn checks
            // again on the main thread.
            if (isActiveTurn(turnId)) {
                Log.w("VoiceClient", "请求失败: ${e.message}")
                bindCurrentTurn(turnId) { it.showVoiceError("连不上语音服务，检查一下网络") }
            }
        } finally {
            val stillActive = synchronized(lock) {
                if (isActiveTurn(turnId)) {
                    // pendingReply and activeTurnId are cleared only when this turn is the one
                    // recorded, so a newer turn's values survive.
                    if (activeTurnId == turnId) {
                        pendingReply = null
                        activeTurnId = 0
                    }
                    currentJob = null
                    true
                } else {
                    false
                }
            }
            // 回调已自行处理收尾时不再复位状态。
            if (stillActive && !finishedNormally.get()) {
                playing = false
                // Tagged with turnId so a stale turn cannot overwrite a newer state.
                updateState(ConnectionState.READY, "可以说了", turnId = turnId)
            }
        }
    }

    /**
     * 中断当前语音回合：取消在途请求，停止录音和播放，清空录音缓冲。
     * 返回新的轮次号。
     */
    fun interruptTurn(reason: String, clearRecording: Boolean): Int {
        val turnId: Int
        val reply: ActiveStream?
        val job: e1_2?

        val wasRecording: Boolean
        val wasPlaying: Boolean
        synchronized(lock) {
            // From here on, every earlier turn id counts as stale for isActiveTurn and
            // updateState.
            turnId = turnGate.advance()
            reply = pendingReply
            job = currentJob
            pendingReply = null
            activeTurnId = 0
            currentJob = null
            wasPlaying = playing
            wasRecording = recognizing
            playing = false
            recognizing = false
        }
        // 取消操作放在 lock 外执行。
        reply?.cancel(reason)
        job?.cancel(null)
        if (wasRecording) {
            // Recording is stopped through audioPlayer.
            audioPlayer.stop()
        }
        if (wasPlaying) {
            audioPlayer.pcmQueue.clear()
            try {
                // Pause, flush and play drop the audio already buffered but leave the track
                // running for the next reply.
                audioPlayer.audioTrack?.pause()
                audioPlayer.audioTrack?.flush()
                audioPlayer.audioTrack?.play()
            } catch (e: Exception) {
                // 忽略播放器状态异常
            }
            // A failure from the bridge call is swallowed.
            runCatching {
                ShellBridge.invokeMethod("stopAllAudio", "voice $reason")
            }
        }
        // audioBuffer has its own monitor, separate from lock.
        synchronized(audioBuffer) {
            audioBuffer.reset()
        }
        if (clearRecording) ConversationRouter.clearSession("voice")
        return turnId
    }

    // ── 内部工具函数 ──────────────────────────────────────────────────────────

    /** 把对界面的操作切到主线程执行。 */
    fun bindCurrentTurn(turnId: Int?, block: (VoiceActivity) -> Any?) {
        val activity = hostActivity ?: return
        Handler(Looper.getMainLooper()).post {
            // Checked when the post runs, because the turn may go stale after posting; a null
            // turnId always runs.
            if (turnId == null || isActiveTurn(turnId)) {
                block(activity)
            }
        }
    }

    fun isActiveTurn(turnId: Int): Boolean {
        return !turnGate.isStale(turnId) && state != ConnectionState.CLOSED
    }

    fun updateState(status: ConnectionState, message: String, turnId: Int? = null, guard: (() -> Boolean)? = null) {
        val shouldPublish = synchronized(lock) {
            // CLOSED is never left through this method, and updates tagged with a stale turn are
            // ignored.
            if (state == ConnectionState.CLOSED || (turnId != null && turnGate.isStale(turnId))) return@synchronized false
            // The guard runs inside lock, so a connectSeq comparison sees a consistent value.
            if (guard != null && !guard()) return@synchronized false
            state = status
            true
        }
        if (!shouldPublish) return
        bindCurrentTurn(turnId) { it.onVoiceState(status, message) }
    }
}
