// androidx.compose.ui.graphics.vector.PathNode.RelativeArcTo under its minified name, in the R8 form of a half circle: radii (rx, ry), no
// rotation, the large arc drawn counter-clockwise, ending dx to the side.
package t1;

public final class n_2 extends Node {
    public n_2(float rx, float ry, float dx) {
        super(new androidx.compose.ui.graphics.vector.PathNode.RelativeArcTo(rx, ry, 0.0F, true, false, dx, 0.0F));
    }
}
