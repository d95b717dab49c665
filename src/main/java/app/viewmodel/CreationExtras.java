/*
 * Base for keyed extras stored in a LinkedHashMap, with lookup left to subclasses through get.
 * Equality and hash depend only on the map, so two different subclasses with the same entries are
 * equal.
 */
package app.viewmodel;

import kotlin.jvm.internal.Intrinsics;
import java.util.LinkedHashMap;

public abstract class CreationExtras {
   public final LinkedHashMap extras;

   public CreationExtras() {
      this.extras = new LinkedHashMap();
   }

   public abstract Object get(Key key);

   @Override
   public final boolean equals(Object other) {
      return other instanceof CreationExtras && Intrinsics.areEqual(this.extras, ((CreationExtras)other).extras);
   }

   @Override
   public final int hashCode() {
      return this.extras.hashCode();
   }

   @Override
   public final String toString() {
      return "CreationExtras(extras=" + this.extras + ')';
   }
}
