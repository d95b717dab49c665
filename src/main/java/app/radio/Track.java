/*
 * Immutable description of one playable item: kind, title, artist, durationMs, page, pageCount and
 * canSeek, with value equality over all seven fields.
 */
package app.radio;

import kotlin.jvm.internal.Intrinsics;
import a5.d_2;

import s.t0_2;

public final class Track {
   public final ContentKind kind;
   public final String title;
   public final String artist;
   public final long durationMs;
   public final int page;
   public final int pageCount;
   public final boolean canSeek;

   /**
    * title and artist are null-checked but kind is not, yet hashCode calls kind.hashCode(), so
    * kind must be non-null there. No range is enforced on page, pageCount or durationMs.
    */
   public Track(ContentKind kind, String title, String artist, long durationMs, int page, int pageCount, boolean canSeek) {
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(artist, "artist");
      this.kind = kind;
      this.title = title;
      this.artist = artist;
      this.durationMs = durationMs;
      this.page = page;
      this.pageCount = pageCount;
      this.canSeek = canSeek;
   }

   /**
    * Only RADIO counts; a SONG, OPERA or STORY track, or one with a null kind, returns false.
    */
   public final boolean isRadio() {
      return this.kind == ContentKind.RADIO;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Track)) {
         return false;
      } else {
         Track that = (Track)other;
         if (this.kind != that.kind) {
            return false;
         } else if (!Intrinsics.areEqual(this.title, that.title)) {
            return false;
         } else if (!Intrinsics.areEqual(this.artist, that.artist)) {
            return false;
         } else if (this.durationMs != that.durationMs) {
            return false;
         } else if (this.page != that.page) {
            return false;
         } else if (this.pageCount != that.pageCount) {
            return false;
         } else {
            return this.canSeek == that.canSeek;
         }
      }
   }

   /**
    * Mixes kind, title, artist, durationMs, page, pageCount and canSeek in that order with
    * multiplier 31 through a5.d_2 and s.t0_2 helpers, covering the same fields that equals
    * compares.
    */
   @Override
   public final int hashCode() {
      int hash = t0_2.b(d_2.d(d_2.d(this.kind.hashCode() * 31, 31, this.title), 31, this.artist), 31, this.durationMs);
      hash = t0_2.a(this.page, hash, 31);
      hash = t0_2.a(this.pageCount, hash, 31);
      return Boolean.hashCode(this.canSeek) + hash;
   }

   @Override
   public final String toString() {
      return "Track(kind=" + this.kind + ", title=" + this.title + ", artist=" + this.artist + ", durationMs=" + this.durationMs + ", page=" + this.page + ", pageCount=" + this.pageCount + ", canSeek=" + this.canSeek + ')';
   }
}
