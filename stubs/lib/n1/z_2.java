// androidx.compose.ui.graphics.RectangleShapeKt under its minified name: b is RectangleShape. Merged with
// androidx.compose.ui.graphics.ColorKt: c is Color(Int), d is Color(Long). As a value it is an Outline; k is drawOutline.
package n1;

public final class z_2 {
    /** As a value: an Outline (createOutline's result). */
    public final androidx.compose.ui.graphics.Outline outline;

    public z_2(androidx.compose.ui.graphics.Outline outline) {
        this.outline = outline;
    }

    /** drawOutline(outline, brush). */
    public static void k(p1.d_2 scope, z_2 outline, androidx.compose.ui.graphics.Brush brush) {
        s0.ComposeHandOns.drawOutline(scope.a, outline.outline, brush);
    }

    public static final n0_2 b = new n0_2(androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());

    public static long c(int argb) {
        return androidx.compose.ui.graphics.ColorKt.Color(argb);
    }

    public static long d(long argb) {
        return androidx.compose.ui.graphics.ColorKt.Color(argb);
    }
}
