/*
 * Pairs an o8.e_2 key with an n8.c_2; InitializerFactory calls key.equals, so key must be non-null
 * there.
 */
package app.viewmodel;

import kotlin.jvm.internal.Intrinsics;

public final class Initializer {
   public final o8.e_2 key;
   public final n8.c_2 initializer;

   public Initializer(o8.e_2 key, n8.c_2 initializer) {
      Intrinsics.checkNotNullParameter(initializer, "initializer");
      this.key = key;
      this.initializer = initializer;
   }
}
