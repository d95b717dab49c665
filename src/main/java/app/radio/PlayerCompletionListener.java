/*
 * When a phone stream ends, state returns to idle (mask 31) and the MediaPlayer is released;
 * unlike reset, this leaves cane audio alone.
 */
package app.radio;

import android.media.MediaPlayer;

import b9.m0;

public final class PlayerCompletionListener implements MediaPlayer.OnCompletionListener {
   @Override
   public final void onCompletion(MediaPlayer mp) {
      m0 updateState = ContentPlayer.state;

      PlayerState updated = new PlayerState(null, null, 31);
      updateState.getClass();
      updateState.j(null, updated);
      ContentPlayer.release();
   }
}
