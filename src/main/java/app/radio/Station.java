/*
 * Immutable station entry holding id, name, category, url and note, with value equality over all
 * five fields. ContentPlayer.play reads url and name but matches stations only by stationId, and
 * StationCatalog groups entries by category.
 */
package app.radio;

import kotlin.jvm.internal.Intrinsics;
import a5.d_2;

public final class Station {
   public final String stationId;
   public final String name;
   public final StationCategory category;
   public final String url;
   public final String note;

   /**
    * Only name and note are null-checked, yet hashCode calls stationId.hashCode() and
    * category.hashCode() directly. Both must be non-null wherever a Station is hashed, including
    * inside PlayerState.hashCode.
    */
   public Station(String stationId, String name, StationCategory category, String url, String note) {
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(note, "note");
      this.stationId = stationId;
      this.name = name;
      this.category = category;
      this.url = url;
      this.note = note;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Station)) {
         return false;
      } else {
         Station that = (Station)other;
         if (!Intrinsics.areEqual(this.stationId, that.stationId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
         } else if (this.category != that.category) {
            return false;
         } else if (!Intrinsics.areEqual(this.url, that.url)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.note, that.note);
         }
      }
   }

   @Override
   public final int hashCode() {
      int hash = d_2.d(this.stationId.hashCode() * 31, 31, this.name);
      hash = d_2.d((this.category.hashCode() + hash) * 31, 31, this.url);
      return this.note.hashCode() + hash;
   }

   @Override
   public final String toString() {
      // The labels id and cat differ from the field names.
      StringBuilder builder = (new StringBuilder("Station(id=")).append(this.stationId).append(", name=").append(this.name).append(", cat=").append(this.category).append(", url=").append(this.url).append(", note=");
      String note = this.note;
      return d_2.n(builder, note, ")");
   }
}
