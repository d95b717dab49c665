/*
 * Builds an a1_2 for a requested class by finding the matching Initializer and calling its n8.c_2
 * with the extras.
 */
package app.viewmodel;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.a1_2;
import androidx.lifecycle.c1_2;

import java.util.Arrays;

import o8.y_2;

public final class InitializerFactory implements c1_2 {
   public final Initializer[] initializers;

   /**
    * The array is stored as passed, without a copy.
    */
   public InitializerFactory(Initializer... initializers) {
      Intrinsics.checkNotNullParameter(initializers, "initializers");
      this.initializers = initializers;
   }

   @Override
   public final a1_2 c(Class modelClass, MutableCreationExtras extras) {
      // The lookup key comes from o8.y_2.a(modelClass) and is matched with equals against each
      // Initializer's key.
      o8.e_2 key = y_2.a(modelClass);
      Initializer[] source = this.initializers;
      Initializer[] copy = Arrays.copyOf(source, source.length);

      // First initializer registered for the requested class.
      Initializer initializer = null;
      for (Initializer candidate : copy) {
         if (candidate.key.equals(key)) {
            initializer = candidate;
            break;
         }
      }

      a1_2 model = null;
      if (initializer != null) {
         n8.c_2 behavior = initializer.initializer;
         if (behavior != null) {
            model = (a1_2)behavior.d(extras);
         }
      }

      // Thrown both when no initializer matches and when the matched one yields null; a result
      // that is not an a1_2 fails earlier, at the cast.
      if (model == null) {
         String message = "No initializer set for given class " + n0.c_2.m(key);
         throw new IllegalArgumentException(message.toString());
      }
      return model;
   }
}
