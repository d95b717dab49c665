// androidx.compose.ui.graphics.vector.PathNode.Close under its minified name: b is the node.
package t1;

public final class h_2 extends Node {
    public static final h_2 b = new h_2();

    private h_2() {
        super(androidx.compose.ui.graphics.vector.PathNode.Close.INSTANCE);
    }
}
