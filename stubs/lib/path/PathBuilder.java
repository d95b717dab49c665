// androidx.compose.ui.graphics.vector.PathBuilder under a readable name: each call hands on to the real
// builder; nodes is its node list.
package path;

public final class PathBuilder {
    private final androidx.compose.ui.graphics.vector.PathBuilder b = new androidx.compose.ui.graphics.vector.PathBuilder();
    public final java.util.List nodes = b.getNodes();

    /**
     * The int is ignored; the real PathBuilder constructor takes no argument.
     */
    public PathBuilder(int unused) {
    }

    public void close() { b.close(); }
    public void moveTo(float x, float y) { b.moveTo(x, y); }
    public void lineTo(float x, float y) { b.lineTo(x, y); }
    public void lineToRelative(float dx, float dy) { b.lineToRelative(dx, dy); }
    public void horizontalLineTo(float x) { b.horizontalLineTo(x); }
    public void horizontalLineToRelative(float dx) { b.horizontalLineToRelative(dx); }
    public void verticalLineTo(float y) { b.verticalLineTo(y); }
    public void verticalLineToRelative(float dy) { b.verticalLineToRelative(dy); }
    public void curveTo(float x1, float y1, float x2, float y2, float x3, float y3) { b.curveTo(x1, y1, x2, y2, x3, y3); }
    public void curveToRelative(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) { b.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3); }
    public void reflectiveCurveTo(float x1, float y1, float x2, float y2) { b.reflectiveCurveTo(x1, y1, x2, y2); }
    public void reflectiveCurveToRelative(float dx1, float dy1, float dx2, float dy2) { b.reflectiveCurveToRelative(dx1, dy1, dx2, dy2); }
}
