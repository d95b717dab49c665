// androidx.compose.ui.Modifier.Node under its minified name, as the focus code walks it: i_2 the node
// itself, m its child, k its kind set, l the aggregate kind set of its children, v whether it is attached,
// layoutNode the layout node it belongs to.
// Compose keeps its own nodes; these fields are only what the renamed walkers read.
package g1;

public class o_2 {
    public o_2 i_2 = this;
    public o_2 m;
    public int k;
    public int l;
    public boolean v;
    public f2.i0_2 layoutNode;
}
