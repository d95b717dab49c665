package com.fennevia.norvonia.content

import kotlinx.coroutines.flow.MutableStateFlow

/** What is playing now; a push-to-talk press marks playback as no longer paused. */
object NowPlaying {
    val paused = MutableStateFlow(false)

    @JvmStatic
    fun setPaused(value: Boolean) {
        paused.value = value
    }
}
