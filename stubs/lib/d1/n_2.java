// androidx.compose.runtime.saveable.RememberSaveableKt under its minified name: b is
// rememberSaveable(inputs, saver, init) (no key).
package d1;

import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;

public final class n_2 {
    public static Object b(Object[] inputs, Saver saver, n8.a_2 init, s0.o_2 composer, int changed, int defaults) {
        Object value = RememberSaveableKt.rememberSaveable(inputs, saver, null, init, composer.c, changed, defaults);
        composer.r();
        return value;
    }
}
