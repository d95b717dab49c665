// androidx.compose.ui.graphics.vector.PathNode.RelativeMoveTo under its minified name.
package t1;

public final class r_2 extends Node {
    public r_2(float dx, float dy) {
        super(new androidx.compose.ui.graphics.vector.PathNode.RelativeMoveTo(dx, dy));
    }
}
