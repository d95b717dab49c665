// androidx.compose.ui.graphics.RectangleShapeKt under its minified name: b is RectangleShape. Merged with
// androidx.compose.ui.graphics.ColorKt: c is Color(Int), d is Color(Long).
package n1;

public final class z_2 {
    public static final n0_2 b = new n0_2(androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());

    public static long c(int argb) {
        return androidx.compose.ui.graphics.ColorKt.Color(argb);
    }

    public static long d(long argb) {
        return androidx.compose.ui.graphics.ColorKt.Color(argb);
    }
}
