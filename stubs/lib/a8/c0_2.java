// kotlin.collections.SetsKt (setOf) under its minified name.
package a8;

import java.util.Set;

public final class c0_2 {
    public static Set U(Object... elements) {
        return kotlin.collections.SetsKt.setOf(elements);
    }
}
