// androidx.compose.ui.graphics.vector.PathBuilder under its minified name: c close, d curveTo,
// e curveToRelative, f horizontalLineTo, g horizontalLineToRelative, h lineTo, i lineToRelative,
// j moveTo, k reflectiveCurveTo, l reflectiveCurveToRelative, n verticalLineTo,
// o verticalLineToRelative; a is the node list (an ArrayList, as the builder keeps it).
package h9;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class p {
    public final java.util.ArrayList a;
    private final PathBuilder b = new PathBuilder();

    public p(int unused) {
        a = (java.util.ArrayList) b.getNodes();
    }

    public final void c() {
        b.close();
    }

    public final void d(float x1, float y1, float x2, float y2, float x3, float y3) {
        b.curveTo(x1, y1, x2, y2, x3, y3);
    }

    public final void e(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        b.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3);
    }

    public final void f(float x) {
        b.horizontalLineTo(x);
    }

    public final void g(float dx) {
        b.horizontalLineToRelative(dx);
    }

    public final void h(float x, float y) {
        b.lineTo(x, y);
    }

    public final void i(float dx, float dy) {
        b.lineToRelative(dx, dy);
    }

    public final void j(float x, float y) {
        b.moveTo(x, y);
    }

    public final void k(float x1, float y1, float x2, float y2) {
        b.reflectiveCurveTo(x1, y1, x2, y2);
    }

    public final void l(float dx1, float dy1, float dx2, float dy2) {
        b.reflectiveCurveToRelative(dx1, dy1, dx2, dy2);
    }

    public final void n(float y) {
        b.verticalLineTo(y);
    }

    public final void o(float dy) {
        b.verticalLineToRelative(dy);
    }
}
