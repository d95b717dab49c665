// androidx.compose.runtime.ProvidableCompositionLocal under its minified name: the real local, and how
// its value is handed back under the renamed value type.
package s0;

public class p2_2 implements runtime.CompositionLocal, app.runtime.LocalKey, l1_2 {
    public final androidx.compose.runtime.CompositionLocal a;
    private final java.util.function.Function<Object, Object> wrap;

    public p2_2(androidx.compose.runtime.CompositionLocal local, java.util.function.Function<Object, Object> wrap) {
        this.a = local;
        this.wrap = wrap;
    }

    /** staticCompositionLocalOf(defaultFactory): a new local whose values are handed back as they are. */
    public p2_2(n8.a_2 defaultFactory) {
        this(androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf(defaultFactory), value -> value);
    }

    public final Object wrap(Object value) {
        return wrap.apply(value);
    }
}
