// androidx.compose.ui.graphics.drawscope.DrawScope under its minified name (wraps the real scope): e size
// (packed), x dp to px, M drawCircle(brush), X drawRect(brush) over a size; the static A drawCircle(color)
// f drawRect(brush) and V drawRoundRect(color) with their R8 default masks; x0 is Size.offsetSize.
package p1;

import androidx.compose.ui.graphics.drawscope.DrawScope;

public class d_2 {
    public final DrawScope a;

    public d_2(DrawScope scope) {
        a = scope;
    }

    public long e() {
        return DrawHandOns.size(a);
    }

    public float x(float dp) {
        return DrawHandOns.toPx(a, dp);
    }

    public void M(app.style.NavSearchAction brush, float radius, long center) {
        DrawHandOns.drawCircle(a, brush.a, radius, center);
    }

    public void X(app.style.NavSearchAction brush, long size, g_2 style) {
        DrawHandOns.drawRect(a, brush.a, 0L, size, 1.0F, style.style);
    }

    public static void A(d_2 scope, long color, float radius, long center, h_2 style, int defaults) {
        DrawHandOns.drawCircle(scope.a, color, radius, center, style == null || (defaults & 16) != 0 ? g_2.a.style : style.style);
    }

    public static void f(d_2 scope, app.style.NavSearchAction brush, long topLeft, long size, float alpha, g_2 style, int defaults) {
        DrawHandOns.drawRect(scope.a, brush.a, topLeft, size, (defaults & 8) != 0 ? 1.0F : alpha,
                style == null || (defaults & 16) != 0 ? g_2.a.style : style.style);
    }

    public static long x0(long size, long offset) {
        float width = Float.intBitsToFloat((int) (size >> 32)) - Float.intBitsToFloat((int) (offset >> 32));
        float height = Float.intBitsToFloat((int) size) - Float.intBitsToFloat((int) offset);
        return (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
    }

    /** drawRoundRect(color, topLeft, size, cornerRadius, style) with its R8 default mask (bit 4: Fill). */
    public static void V(d_2 scope, long color, long topLeft, long size, long cornerRadius, g_2 style, int defaults) {
        DrawHandOns.drawRoundRect(scope.a, color, topLeft, size, cornerRadius, style == null || (defaults & 16) != 0 ? g_2.a.style : style.style);
    }
}
