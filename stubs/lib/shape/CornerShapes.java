// androidx.compose.foundation.shape.RoundedCornerShapeKt under another readable name: CIRCLE is
// CircleShape, rounded(dp) RoundedCornerShape (f0.e_2).
package shape;

public final class CornerShapes {
    public static final f0.d_2 CIRCLE = f0.e_2.a;

    private CornerShapes() {
    }

    public static f0.d_2 rounded(float radius) {
        return f0.e_2.a(radius);
    }
}
