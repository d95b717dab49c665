// androidx.compose.ui.graphics.drawscope.Stroke under its minified name: width, miter, cap, join, with
// the R8 default mask (2 miter, 4 cap, 8 join, 16 path effect).
package p1;

public final class h_2 extends g_2 {
    public h_2(float width, float miter, int cap, int join, int defaults) {
        super(DrawHandOns.stroke(width, (defaults & 2) != 0 ? 4.0F : miter, (defaults & 4) != 0 ? 0 : cap, (defaults & 8) != 0 ? 0 : join));
    }
}
