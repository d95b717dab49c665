// androidx.compose.ui.graphics.vector.PathNode.RelativeReflectiveCurveTo under its minified name.
package t1;

public final class s_2 extends Node {
    public s_2(float dx1, float dy1, float dx2, float dy2) {
        super(new androidx.compose.ui.graphics.vector.PathNode.RelativeReflectiveCurveTo(dx1, dy1, dx2, dy2));
    }
}
