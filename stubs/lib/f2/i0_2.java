// androidx.compose.ui.node.LayoutNode under its minified name: j is its semantics id, O its node chain, u() its parent.
package f2;

public class i0_2 {
    public final int j;

    /** Its modifier node chain. */
    public d1_2 O = new d1_2();
    /** Its parent. */
    public i0_2 parent;

    public i0_2(int semanticsId) {
        j = semanticsId;
    }

    /** The parent layout node (null at the root). */
    public i0_2 u() {
        return parent;
    }
}
