// androidx.compose.ui.layout.Measurable under its minified name (wraps the real one): d measures it
// under the packed constraints (measure-BRTryo0); h0 and i0 are its min and max intrinsic height.
package d2;

public class p0_2 {
    public final androidx.compose.ui.layout.Measurable a;

    public p0_2(androidx.compose.ui.layout.Measurable measurable) {
        a = measurable;
    }

    public c1_2 d(long constraints) {
        try {
            java.lang.reflect.Method measure = androidx.compose.ui.layout.Measurable.class.getMethod("measure-BRTryo0", long.class);
            return new c1_2((androidx.compose.ui.layout.Placeable) measure.invoke(a, constraints));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("measure", e);
        }
    }

    /** minIntrinsicHeight(width). */
    public int h0(int width) {
        return a.minIntrinsicHeight(width);
    }

    /** maxIntrinsicHeight(width). */
    public int i0(int width) {
        return a.maxIntrinsicHeight(width);
    }
}
