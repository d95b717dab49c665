// androidx.compose.ui.node.DelegatableNodeKt under its minified name: v is requireLayoutNode.
package f2;

public final class f_2 {
    public static i0_2 v(g1.o_2 node) {
        if (node.layoutNode == null) {
            throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        }
        return node.layoutNode;
    }
}
