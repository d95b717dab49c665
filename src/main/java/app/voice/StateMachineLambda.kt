/*
 * Packs several small suspend bodies into one function object, so one class can be passed wherever
 * a suspend (Any?) -> Any? is expected. The constructor fixes a target, a value and a kind, and
 * invoke uses kind to cast the target and pick the body to run. Only kind 8 reads the invoke
 * argument. Kinds 1 and 7 loop until their coroutine is cancelled.
 */
package app.voice

import a5.b_2
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.lifecycle.j0_2
import androidx.lifecycle.r_2
import app.text.TextJoiner
import app.voice2.ConnectionState
import app.voice2.VoiceClient
import app.voice2.VoiceStreamClient
import app.voice2.VoiceClientAction
import app.voice.c0_2
import com.fennevia.norvonia.content.NowPlaying
import java.util.concurrent.TimeUnit
import kotlin.coroutines.coroutineContext
import s0.a1_2
import s0.b1_2
import u.q0_2
import z1.h0_2

/** Suspend block shared by several callers; [kind] selects which body runs. */
class StateMachineLambda(
    val target: Any?,
    val value: Int,
    val kind: Int,
) : suspend (Any?) -> Any? {

    /**
     * Sets value to 0; only kinds 0 and 3 read value, as a scroll index and a connection sequence
     * number.
     */
    constructor(target: Any?, kind: Int) : this(target, 0, kind)

    // Kind 8 takes its scope from the invoke argument instead of a target.
    constructor() : this(null, 0, 8)

    /**
     * Any kind outside 0 to 9 runs the pointer-input body, and a target of the wrong type throws
     * ClassCastException at its cast.
     */
    override suspend fun invoke(scope: Any?): Any? = when (kind) {
        0 -> scrollToItem(target as c0_2, value)
        1 -> pollProgress(target as b1_2)
        2 -> runLifecycleBlock(target as i0.i)
        3 -> checkHealth(target as VoiceClient, value)
        4 -> awaitState(target as t.v0_2)
        5 -> collectEvents(target as u.z_2)
        6 -> awaitTarget(target as u.e0_2)
        7 -> runFrameLoop(target as q0_2)
        8 -> awaitFramesWhileActive(scope as y8.s_2)
        9 -> runChannelBlock(target as b_2)
        else -> handlePointerInput(target as h0_2)
    }

    /**
     * Example: at index 4 with offset 0, a request for 4 keeps pending prefetches, while a request
     * for 6, or any request while the offset is nonzero, cancels them. Either way the position
     * ends at the requested index with offset 0.
     */
    private fun scrollToItem(state: c0_2, index: Int) {
        val position = state.d
        // Only drop pending prefetches when the requested position actually changes.
        if ((position.b as a1_2).g() != index || (position.c as a1_2).g() != 0) {
            val prefetch = state.m
            prefetch.c()
            prefetch.b = null
        }
        position.f(index, 0)
        position.d = null
        state.j?.k()
    }

    /**
     * Pushes the current playback position into progress every 500 ms and returns only through
     * cancellation.
     */
    private suspend fun pollProgress(progress: b1_2): Nothing {
        while (true) {
            progress.h(NowPlaying.progressMs())
            y8.u_2.f(500L)
        }
    }

    private suspend fun runLifecycleBlock(target: i0.i) {
        y8.u_2.e(r_2(target, null, 3))
    }

    /**
     * Sends a GET probe to the health endpoint. ok becomes true only when the response's c()
     * returns true, and any exception is logged and leaves ok false.
     */
    private fun checkHealth(client: VoiceClient, seq: Int) {
        var ok = false
        try {
            val request = a1.d_2(2)
            request.A("https://api.voice.example/ai/YOUR_API_KEY".trimEnd('/') + "/health")
            request.u("GET", null)
            val built = request.g()
            val executor = VoiceStreamClient.executor
            val builder = h9.x_2()
            val unit = TimeUnit.SECONDS
            builder.a(6L)
            builder.b(90L, unit)
            builder.x = i9.b_2.b("timeout", 30L, unit)
            val httpClient = h9.y_2(builder)
            ok = l9.i(httpClient, built, false).f().use { it.c() }
        } catch (e: Exception) {
            TextJoiner.log("探测失败: ", e.message, "VoiceClient")
        }
        // Ignore the result if a newer connection attempt has started meanwhile.
        if (client.connectSeq == seq) {
            val state = client.state
            // A CLOSED client is never reopened here, even after a successful probe. Otherwise it
            // becomes READY on success or CLOSED on failure, and each action carries the same seq.
            if (state != ConnectionState.CLOSED) {
                if (ok) {
                    client.updateState(ConnectionState.READY, "可以说了", action = VoiceClientAction(client, seq, 1))
                } else {
                    client.updateState(ConnectionState.CLOSED, "连不上语音服务", action = VoiceClientAction(client, seq, 2))
                }
            }
        }
    }

    private suspend fun awaitState(state: t.v0_2) {
        t.v0_2.k(state)
    }

    private suspend fun collectEvents(node: u.z_2) {
        val first = o8.v_2()
        val second = o8.v_2()
        val third = o8.v_2()
        val events = node.w.a
        b9.b0_2.k(events, c9.j(first, second, third, node, 2))
    }

    private suspend fun awaitTarget(target: u.e0_2) {
        p9.d_2.f(target, null)
    }

    /**
     * Calls node.G?.o() once before the loop and again after every pass. While node.B is set, each
     * pass first suspends through the context's s0.p.t and then calls d() on B.
     */
    private suspend fun runFrameLoop(node: q0_2): Nothing {
        node.G?.o()
        while (true) {
            if (node.B != null) {
                s0.p.t(coroutineContext).a(e1.b_2(u.n_2.l))
                (node.B as u.b1_2?)?.d()
            }
            node.G?.o()
        }
    }

    /**
     * Suspends once per pass for as long as the check on scope.e() holds.
     */
    private suspend fun awaitFramesWhileActive(scope: y8.s_2) {
        while (y8.u_2.o(scope.e())) {
            s0.p.t(coroutineContext).a(w.d_2.l)
        }
    }

    private suspend fun runChannelBlock(target: b_2): Any? {
        val channel = target.f as a9.c_2
        return y8.u_2.e(j0_2(channel, null, 21))
    }

    private suspend fun handlePointerInput(node: h0_2) {
        val handler: PointerInputEventHandler = node.y
        with(handler) { node.invoke() }
    }
}
