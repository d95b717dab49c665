// androidx.compose.ui.graphics.vector.PathNode.HorizontalTo under its minified name.
package t1;

public final class j extends Node {
    public j(float x) {
        super(new androidx.compose.ui.graphics.vector.PathNode.HorizontalTo(x));
    }
}
