// androidx.compose.ui.node.DelegatableNodeKt under a minified name: b adds the heads of a node's layout
// children to a walk (last child first, so the first child is taken next), f takes the last node of a
// walk (null when there is none), v is requireLayoutNode.
package f2;

import java.util.List;

public final class f_2 {
    private f_2() {
    }

    public static void b(u0.e_2 stack, g1.o_2 node) {
        List<i0_2> children = v(node).children;
        for (int i = children.size() - 1; i >= 0; i--) {
            d1_2 chain = children.get(i).O;
            if (chain != null && chain.f != null) {
                stack.b(chain.f);
            }
        }
    }

    public static g1.o_2 f(u0.e_2 pending) {
        return pending == null || pending.k == 0 ? null : (g1.o_2) pending.k(pending.k - 1);
    }

    public static i0_2 v(Object node) {
        i0_2 layoutNode = ((g1.o_2) node).i_2.layoutNode;
        if (layoutNode == null) {
            throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        }
        return layoutNode;
    }
}
