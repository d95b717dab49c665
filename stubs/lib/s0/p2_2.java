// androidx.compose.runtime.ProvidableCompositionLocal under its minified name: the real local, and how
// its value is handed back under the renamed value type.
package s0;

public class p2_2 implements runtime.CompositionLocal, app.runtime.LocalKey {
    public final androidx.compose.runtime.CompositionLocal a;
    private final java.util.function.Function<Object, Object> wrap;

    public p2_2(androidx.compose.runtime.CompositionLocal local, java.util.function.Function<Object, Object> wrap) {
        this.a = local;
        this.wrap = wrap;
    }

    public final Object wrap(Object value) {
        return wrap.apply(value);
    }
}
