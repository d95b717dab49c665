// androidx.compose.ui.graphics.RectangleShapeKt under its minified name: b is RectangleShape.
package n1;

public final class z_2 {
    public static final n0_2 b = new n0_2(androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
}
