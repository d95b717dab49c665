// androidx.compose.ui.graphics.vector.PathNode.ReflectiveCurveTo under its minified name.
package t1;

public final class m_2 extends Node {
    public m_2(float x1, float y1, float x2, float y2) {
        super(new androidx.compose.ui.graphics.vector.PathNode.ReflectiveCurveTo(x1, y1, x2, y2));
    }
}
