package app.viewmodel;

import java.util.LinkedHashMap;

import o8.m_2;

/**
 * Equality and hash depend only on the extras map, so subclasses holding the same entries compare
 * equal.
 */
public abstract class CreationExtras {
   public final LinkedHashMap extras;

   public CreationExtras() {
      this.extras = new LinkedHashMap();
   }

   public abstract Object get(Key key);

   @Override
   public final boolean equals(Object other) {
      return other instanceof CreationExtras && m_2.a(this.extras, ((CreationExtras)other).extras);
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
