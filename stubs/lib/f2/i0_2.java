// androidx.compose.ui.node.LayoutNode under its minified name: j is its semantics id, O the chain of
// its modifier nodes, children its layout children and u() its parent.
package f2;

public class i0_2 {
    public final int j;
    public d1_2 O;
    public i0_2 parent;
    public final java.util.List<i0_2> children = new java.util.ArrayList<>();

    public i0_2(int semanticsId) {
        j = semanticsId;
    }

    public i0_2 u() {
        return parent;
    }
}
