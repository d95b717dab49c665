// androidx.compose.ui.graphics.RectangleShapeKt under an app.* name: rectangle is RectangleShape (n1.z_2.b).
package app.geometry;

public final class BasicShapes {
    public static final n1.n0_2 rectangle = n1.z_2.b;

    private BasicShapes() {
    }
}
