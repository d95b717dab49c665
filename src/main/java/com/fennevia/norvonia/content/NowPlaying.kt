package com.fennevia.norvonia.content

import app.radio.ContentKind
import app.radio.ContentPlayer
import app.radio.PlayerState
import app.radio.Track
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** What is playing now; a push-to-talk press marks playback as no longer paused. */
object NowPlaying {
    /** The track playing now, null when nothing plays; the main screen follows it to "now_playing". */
    @JvmStatic
    val track = MutableStateFlow<Track?>(null)

    init {
        // A station that ContentPlayer plays (or buffers) is the track, as a radio track under its name and note;
        // nothing once it stops or fails.
        CoroutineScope(Dispatchers.Unconfined).launch {
            (ContentPlayer.stateView as StateFlow<PlayerState>).collect { state ->
                track.value = state.station?.takeIf { state.error == null }?.let { Track(ContentKind.RADIO, it.name, it.note ?: "", 0L, 0, 0, false) }
            }
        }
    }

    val paused = MutableStateFlow(false)

    @JvmStatic
    fun setPaused(value: Boolean) {
        paused.value = value
    }
}
