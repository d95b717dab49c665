// androidx.compose.ui.graphics.RectangleShapeKt under a readable name: rectangle is RectangleShape (n1.z_2.b).
package geometry;

public final class Shapes {
    public static final n1.n0_2 rectangle = n1.z_2.b;

    private Shapes() {
    }
}
