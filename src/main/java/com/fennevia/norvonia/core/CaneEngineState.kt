package com.fennevia.norvonia.core

import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import engine.EngineSlot

/**
 * The installed engine's last state, as Compose state: polled every second while the shell is
 * resumed (start/stop), read again at once by poke after an action.
 */
object CaneEngineState {
    private const val POLL_MS = 1000L

    private val handler = Handler(Looper.getMainLooper())
    private val current = mutableStateOf(EngineState())
    private var running = false

    val state: EngineState get() = current.value

    private val tick = object : Runnable {
        override fun run() {
            poke()
            if (running) handler.postDelayed(this, POLL_MS)
        }
    }

    fun poke() {
        current.value = (EngineSlot.engine ?: NullCaneEngine.INSTANCE).state()
    }

    fun start() {
        if (running) return
        running = true
        handler.post(tick)
    }

    fun stop() {
        running = false
        handler.removeCallbacks(tick)
    }
}
