// androidx.compose.ui.layout.Measurable under a readable name (the same wrapper as d2.p0_2): measure
// under the packed constraints.
package measure;

public class Measurable extends d2.p0_2 {
    public Measurable(androidx.compose.ui.layout.Measurable measurable) {
        super(measurable);
    }

    public Placeable measure(long constraints) {
        return new Placeable(d(constraints).a);
    }
}
