package app.persistent

import android.content.Context
import android.media.MediaPlayer
import android.os.Vibrator

/**
 * Holds what the alarm page sounds with: the vibrator, and the looping ringtone player once one is
 * started, so that stopping the alarm can cancel and release both.
 */
class AlarmSounder(val context: Context, val mode: String) {
    val vibrator: Vibrator? = context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
    var player: MediaPlayer? = null
}
