// androidx.compose.runtime.CompositionImpl (as ControlledComposition) under its minified name: z is
// recordReadOf.
package s0;

public final class v_2 {
    public final androidx.compose.runtime.ControlledComposition a;

    public v_2(androidx.compose.runtime.ControlledComposition composition) {
        a = composition;
    }

    public void z(Object value) {
        a.recordReadOf(value);
    }
}
