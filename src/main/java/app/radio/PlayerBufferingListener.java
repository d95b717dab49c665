package app.radio;

import android.media.MediaPlayer;

import b9.m0;

/**
 * ContentPlayer registers this listener, and percent never changes the state.
 */
public final class PlayerBufferingListener implements MediaPlayer.OnBufferingUpdateListener {

   // Buffering progress is not tracked.
   @Override
   public final void onBufferingUpdate(MediaPlayer mp, int percent) {
      m0 updateState = ContentPlayer.state;

   }
}
