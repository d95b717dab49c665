/*
 * Static front for station playback, sharing mediaPlayer and state with the listener classes. play
 * either starts a cane stream through CaneAudio or builds a phone MediaPlayer whose listeners
 * report back later. Any play that goes ahead first calls reset, which clears state, stops cane
 * audio and releases any phone player. Each change is a fresh PlayerState passed to state.j, and
 * its mask chooses which fields hold.
 */
package app.radio;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.util.Log;

import androidx.lifecycle.r_2;

import audio.CaneAudioSink;

import b9.c0_2;
import b9.m0;


import s.t0_2;

import y8.u_2;

public abstract class ContentPlayer {
   public static MediaPlayer mediaPlayer;
   public static final m0 state = c0_2.b(new PlayerState(null, null, 31));
   public static final m0 stateView = ContentPlayer.state;

   // Plays the station through the cane when its audio channel is ready, otherwise on the phone.
   public static final void play(Context ctx, Station station) {
      Object result = z7.n_2.a;
      Intrinsics.checkNotNullParameter(ctx, "ctx");
      m0 updateState = ContentPlayer.state;
      Station current = ((PlayerState)updateState.getValue()).station;
      boolean same = Intrinsics.areEqual(current != null ? current.stationId : null, station.stationId);
      // The same stationId while playing or buffering does nothing; another station, or the same
      // one when idle or failed, restarts.
      if (!same || !((PlayerState)updateState.getValue()).playing && !((PlayerState)updateState.getValue()).buffering) {
         reset();
         if (CaneAudioSink.isReady()) {
            d9.c_2 scope = CaneAudio.scope;
            String url = station.url;
            pipe.ContentPipeCallback callback = new PlayerErrorListener(station);
            Intrinsics.checkNotNullParameter(url, "url");
            // Checked again after reset, which ran CaneAudio.stopAll; if it is not ready now, the
            // warning below is logged and the phone path runs.
            if (CaneAudioSink.isReady()) {
               CaneAudio.stopAll();
               CaneAudioSink.prepare();
               CaneAudio.playing = true;
               // Kept in CaneAudio.player so a later stopAll can reach it; mask 12 then marks the
               // station as playing via the cane.
               CaneAudio.player = u_2.q(CaneAudio.scope, null, null, new r_2(url, callback, null, 4), 3);
               PlayerState viaCane = new PlayerState(station, null, 12);

               updateState.getClass();
               updateState.j(null, viaCane);
               return;
            }

            Log.w("ContentPipe", "拐杖音频通道没就绪，不能送喇叭");
         }

         // Mask 26 sets buffering true and clears playing, error and viaCane until
         // PlayerPreparedListener marks the station playing.
         PlayerState updated = new PlayerState(station, null, 26);

         updateState.getClass();
         updateState.j(null, updated);
         ctx.getApplicationContext();
         MediaPlayer player = new MediaPlayer();
         mediaPlayer = player;
         AudioAttributes.Builder attributes = new AudioAttributes.Builder();
         attributes.setUsage(AudioAttributes.USAGE_MEDIA);
         attributes.setContentType(AudioAttributes.CONTENT_TYPE_MUSIC);
         player.setAudioAttributes(attributes.build());
         player.setOnPreparedListener(new PlayerPreparedListener(station));
         player.setOnBufferingUpdateListener(new PlayerBufferingListener());
         player.setOnErrorListener(new PlayerErrorListener(station));
         player.setOnCompletionListener(new PlayerCompletionListener());

         Object sourceResult;
         try {
            player.setDataSource(station.url);
            sourceResult = result;
         } catch (Throwable e) {
            sourceResult = n0.a_2.h(e);
         }

         // If setDataSource failed, mask 22 keeps the station with an error naming it, and the
         // player is released.
         if (z7.i.a(sourceResult) != null) {
            PlayerState invalid = new PlayerState(station, t0_2.g("地址无效（", station.name, "）"), 22);

            updateState.getClass();
            updateState.j(null, invalid);
            release();
         } else {
            try {
               player.prepareAsync();
            } catch (Throwable e) {
               result = n0.a_2.h(e);
            }

            // result is still z7.n_2.a unless prepareAsync threw; that failure gets the same
            // mask-22 state and release.
            if (z7.i.a(result) != null) {
               PlayerState unreachable = new PlayerState(station, t0_2.g("网络不通（", station.name, "）"), 22);

               updateState.getClass();
               updateState.j(null, unreachable);
               release();
            }
         }
      }

   }

   public static final void reset() {
      PlayerState cleared = new PlayerState(null, null, 31);

      m0 updateState = ContentPlayer.state;

      updateState.getClass();
      updateState.j(null, cleared);
      CaneAudio.stopAll();
      release();
   }

   /**
    * The static is cleared first, so a repeat call finds null; stop and release are guarded
    * separately, so release still runs when stop throws.
    */
   public static final void release() {
      MediaPlayer mp = mediaPlayer;
      if (mp != null) {
         mediaPlayer = null;
         try {
            mp.stop();
         } catch (Throwable e) {
            n0.a_2.h(e);
         }

         try {
            mp.release();
         } catch (Throwable e) {
            n0.a_2.h(e);
         }
      }

   }

}
