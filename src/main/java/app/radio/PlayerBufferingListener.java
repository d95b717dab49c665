/*
 * ContentPlayer.play attaches one of these to every phone MediaPlayer it builds, so buffering
 * callbacks end here.
 */
package app.radio;

import android.media.MediaPlayer;


public final class PlayerBufferingListener implements MediaPlayer.OnBufferingUpdateListener {

   // Buffering progress is not tracked.
   @Override
   public final void onBufferingUpdate(MediaPlayer mp, int percent) {

   }
}
