/*
 * Copies another CreationExtras' entries into its own map, so later puts to either map stay
 * separate. get is a plain map lookup that returns null when the key is absent.
 */
package app.viewmodel;

import kotlin.jvm.internal.Intrinsics;

public final class MutableCreationExtras extends CreationExtras {
   public MutableCreationExtras(CreationExtras initialExtras) {
      Intrinsics.checkNotNullParameter(initialExtras, "initialExtras");
      this.extras.putAll(initialExtras.extras);
   }

   // The argument is ignored; the extras start out empty.
   public MutableCreationExtras(int flags) {
      this(EmptyCreationExtras.INSTANCE);
   }

   @Override
   public final Object get(Key key) {
      Object value = this.extras.get(key);

      return value;
   }
}
