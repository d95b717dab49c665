// androidx.compose.ui.graphics.vector.PathNode behind the minified node classes (t1.l_2 ...): a is the
// real node; t1.d_2.a hands the real nodes on.
package t1;

public abstract class Node {
    public final androidx.compose.ui.graphics.vector.PathNode a;

    protected Node(androidx.compose.ui.graphics.vector.PathNode node) {
        a = node;
    }
}
