// androidx.compose.ui.graphics.RectangleShapeKt under a readable name: RECTANGLE is RectangleShape (n1.z_2.b).
package graphics;

public final class BasicShapes {
    public static final n1.n0_2 RECTANGLE = n1.z_2.b;

    private BasicShapes() {
    }
}
