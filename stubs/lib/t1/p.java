// androidx.compose.ui.graphics.vector.PathNode.RelativeHorizontalTo under its minified name.
package t1;

public final class p extends Node {
    public p(float dx) {
        super(new androidx.compose.ui.graphics.vector.PathNode.RelativeHorizontalTo(dx));
    }
}
