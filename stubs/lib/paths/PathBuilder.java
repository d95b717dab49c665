// androidx.compose.ui.graphics.vector.PathBuilder under a readable name; nodes is its node list.
package paths;

public final class PathBuilder {
    public final java.util.List nodes;
    private final androidx.compose.ui.graphics.vector.PathBuilder b = new androidx.compose.ui.graphics.vector.PathBuilder();

    /**
     * The int is ignored, as the real PathBuilder's constructor takes no argument.
     */
    public PathBuilder(int unused) {
        nodes = b.getNodes();
    }

    public void moveTo(float x, float y) {
        b.moveTo(x, y);
    }

    public void lineTo(float x, float y) {
        b.lineTo(x, y);
    }

    public void horizontalLineToRelative(float dx) {
        b.horizontalLineToRelative(dx);
    }

    public void verticalLineToRelative(float dy) {
        b.verticalLineToRelative(dy);
    }

    public void curveToRelative(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        b.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3);
    }

    public void reflectiveCurveToRelative(float dx1, float dy1, float dx2, float dy2) {
        b.reflectiveCurveToRelative(dx1, dy1, dx2, dy2);
    }

    public void close() {
        b.close();
    }
}
