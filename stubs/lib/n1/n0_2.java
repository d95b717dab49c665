// androidx.compose.ui.graphics.Shape under its minified name (wraps the real shape; one type with n1.j0_2).
package n1;

public class n0_2 extends j0_2 {
    public n0_2(androidx.compose.ui.graphics.Shape shape) {
        super(shape);
    }

    /** createOutline(size, layoutDirection, density). */
    public final z_2 a(long size, androidx.compose.ui.unit.LayoutDirection layoutDirection, k1.c_2 density) {
        return new z_2(s0.ComposeHandOns.createOutline(a, size, layoutDirection, density.real));
    }
}
