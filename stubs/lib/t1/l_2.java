// androidx.compose.ui.graphics.vector.PathNode.MoveTo under its minified name.
package t1;

public final class l_2 extends Node {
    public l_2(float x, float y) {
        super(new androidx.compose.ui.graphics.vector.PathNode.MoveTo(x, y));
    }
}
