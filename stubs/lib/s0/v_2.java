// androidx.compose.runtime.CompositionImpl under its minified name, as a read recorder: z records a state
// read (and hands it on to the real composition's recordReadOf when one is wrapped).
package s0;

public class v_2 {
    public final java.util.Set<Object> reads = new java.util.LinkedHashSet<>();
    public final androidx.compose.runtime.ControlledComposition a;

    public v_2() {
        this(null);
    }

    public v_2(androidx.compose.runtime.ControlledComposition composition) {
        a = composition;
    }

    public void z(Object value) {
        reads.add(value);
        if (a != null) {
            a.recordReadOf(value);
        }
    }
}
