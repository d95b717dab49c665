// androidx.compose.ui.graphics.vector.PathNode.VerticalTo under its minified name.
package t1;

public final class u_2 extends Node {
    public u_2(float y) {
        super(new androidx.compose.ui.graphics.vector.PathNode.VerticalTo(y));
    }
}
