/*
 * Error handler for both playback paths. The phone MediaPlayer callback and the cane pipe's string
 * callback each keep the station and use mask 22, so the error shows while playing, buffering and
 * viaCane are false.
 */
package app.radio;

import android.media.MediaPlayer;
import android.util.Log;

import b9.m0;

import s.t0_2;

public final class PlayerErrorListener implements MediaPlayer.OnErrorListener, pipe.ContentPipeCallback {
   public final Station station;

   public PlayerErrorListener(Station station) {
      this.station = station;
   }

   @Override
   public final boolean onError(MediaPlayer mp, int what, int extra) {
      Station failed = this.station;
      String name = failed.name;
      Log.w("ContentPlayer", "播放失败 " + name + " what=" + what + " extra=" + extra);
      m0 updateState = ContentPlayer.state;

      PlayerState updated = new PlayerState(failed, t0_2.g("这条台现在放不出来（", name, "）"), 22);
      updateState.getClass();
      updateState.j(null, updated);
      ContentPlayer.release();
      return true;
   }

   /** The cane stream failed: the station shows the pipe's message, as the phone player's error does. */
   @Override
   public final void onError(String message) {
      Log.w("ContentPipe", "送喇叭失败 " + this.station.name + "：" + message);
      ContentPlayer.state.j(null, new PlayerState(this.station, message, 22));
   }
}
