/*
 * Immutable snapshot of playback that ContentPlayer and the listeners build with a bit mask and
 * pass to ContentPlayer.state. The masks in use are 31 for idle, 12 for playing via the cane, 26
 * for buffering on the phone, 28 for playing on the phone and 22 for failed with station and error
 * kept.
 */
package app.radio;

import kotlin.jvm.internal.Intrinsics;
import s.t0_2;

public final class PlayerState {
   public final Station station;
   public final boolean playing;
   public final boolean buffering;
   public final String error;
   public final boolean viaCane;

   // A set bit in mask clears a value: 1 station, 2 playing, 4 buffering, 8 error, 16 viaCane.
   // Flags whose bit is not set are true.
   public PlayerState(Station station, String error, int mask) {
      // Example: mask 22 is 16+4+2, so station and error are kept, and playing, buffering and
      // viaCane are false.
      this.station = (mask & 1) != 0 ? null : station;
      this.playing = (mask & 2) == 0;
      this.buffering = (mask & 4) == 0;
      this.error = (mask & 8) != 0 ? null : error;
      this.viaCane = (mask & 16) == 0;
   }

   /**
    * Compares all five fields; station uses Station.equals, so two stations with the same id that
    * differ in any other field are unequal.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PlayerState)) {
         return false;
      } else {
         PlayerState that = (PlayerState)other;
         if (!Intrinsics.areEqual(this.station, that.station)) {
            return false;
         } else if (this.playing != that.playing) {
            return false;
         } else if (this.buffering != that.buffering) {
            return false;
         } else if (!Intrinsics.areEqual(this.error, that.error)) {
            return false;
         } else {
            return this.viaCane == that.viaCane;
         }
      }
   }

   @Override
   public final int hashCode() {
      Station current = this.station;
      int hash = t0_2.c(t0_2.c((current == null ? 0 : current.hashCode()) * 31, this.playing, 31), this.buffering, 31);
      String message = this.error;
      int withError = (hash + (message != null ? message.hashCode() : 0)) * 31;
      return Boolean.hashCode(this.viaCane) + withError;
   }

   @Override
   public final String toString() {
      return "Now(station=" + this.station + ", playing=" + this.playing + ", buffering=" + this.buffering + ", error=" + this.error + ", viaCane=" + this.viaCane + ')';
   }
}
