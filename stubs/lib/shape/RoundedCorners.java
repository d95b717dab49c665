// androidx.compose.foundation.shape.RoundedCornerShapeKt under a readable name: rounded(dp) as f0.e_2.a.
package shape;

public final class RoundedCorners {
    private RoundedCorners() {
    }

    public static f0.d_2 rounded(float radius) {
        return f0.e_2.a(radius);
    }
}
