// androidx.compose.foundation.lazy.LazyListScope under a readable name (one type with b0.i, whose a is item).
package app.voice;

public class LazyListScope extends b0.i {
    public LazyListScope(androidx.compose.foundation.lazy.LazyListScope scope) {
        super(scope);
    }

    /** item(key, content) with the R8 default mask (the form the Java builders call statically). */
    public static void item(b0.i scope, Object key, Object content, int defaults) {
        b0.i.a(scope, key, content, defaults);
    }
}
