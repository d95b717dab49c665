// androidx.compose.runtime.CompositionImpl under its minified name, as a read recorder: z records a
// state read.
package s0;

public class v_2 {
    public final java.util.Set<Object> reads = new java.util.LinkedHashSet<>();

    public void z(Object value) {
        reads.add(value);
    }
}
