// androidx.compose.foundation.shape.RoundedCornerShapeKt under an app.* name: rounded(dp) as f0.e_2.a.
package app.shapes;

public final class RoundedShapes {
    private RoundedShapes() {
    }

    public static f0.d_2 rounded(float radius) {
        return f0.e_2.a(radius);
    }
}
