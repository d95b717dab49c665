/*
 * Called once prepareAsync from ContentPlayer.play finishes; it starts the stream and marks the
 * station as playing on the phone.
 */
package app.radio;

import android.media.MediaPlayer;

import b9.m0;

public final class PlayerPreparedListener implements MediaPlayer.OnPreparedListener {
   public final Station station;

   public PlayerPreparedListener(Station station) {
      this.station = station;
   }

   @Override
   public final void onPrepared(MediaPlayer mp) {
      try {
         mp.start();
      } catch (Throwable e) {
         n0.a_2.h(e);
      }

      m0 updateState = ContentPlayer.state;
      Station prepared = this.station;

      // Mask 28 sets playing true and clears buffering, error and viaCane. This runs even when
      // start threw, since that throwable is caught above.
      PlayerState updated = new PlayerState(prepared, null, 28);
      updateState.getClass();
      updateState.j(null, updated);
   }
}
