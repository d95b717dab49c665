// androidx.compose.ui.graphics.vector.PathNode.RelativeVerticalTo under its minified name.
package t1;

public final class t_2 extends Node {
    public t_2(float dy) {
        super(new androidx.compose.ui.graphics.vector.PathNode.RelativeVerticalTo(dy));
    }
}
