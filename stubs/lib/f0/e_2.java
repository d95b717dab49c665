// androidx.compose.foundation.shape.RoundedCornerShapeKt under its minified name: a(dp) is
// RoundedCornerShape(dp), the field a CircleShape, c a shape rounded at the top.
package f0;

public final class e_2 {
    public static final d_2 a = new d_2(androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape());

    public static d_2 a(float radius) {
        return new d_2(s0.ComposeHandOns.roundedCorner(radius));
    }

    /** RoundedCornerShape(topStart, topEnd, 0, 0). */
    public static d_2 c(float topStart, float topEnd) {
        return new d_2(s0.MainScreenHandOns.topRoundedCorner(topStart, topEnd));
    }

    /** RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart). */
    public static d_2 b(float topStart, float topEnd, float bottomEnd, float bottomStart) {
        return new d_2(s0.AlarmListHandOns.roundedCorners(topStart, topEnd, bottomEnd, bottomStart));
    }
}
