package com.fennevia.norvonia.content

import app.radio.Track
import kotlinx.coroutines.flow.MutableStateFlow

/** What is playing now; a push-to-talk press marks playback as no longer paused. */
object NowPlaying {
    /** The track playing now, null when nothing plays; the main screen follows it to "now_playing". */
    @JvmStatic
    val track = MutableStateFlow<Track?>(null)

    val paused = MutableStateFlow(false)

    @JvmStatic
    fun setPaused(value: Boolean) {
        paused.value = value
    }
}
