// androidx.compose.ui.Modifier.Node under its minified name. The real node's place in its layout
// node's chain is internal to Compose UI, so these nodes carry their own: i_2 is the node that owns the
// place (the node itself, or the delegating node it was handed to), m the node before it and n the node
// after it, v whether it is attached, k its kinds and l the kinds of it and all after it (0x20 is
// a modifier local); layoutNode is the layout node whose chain holds it.
package g1;

public abstract class o_2 {
    public o_2 i_2 = this;
    public o_2 m;
    public o_2 n;
    public int k;
    public int l;
    public boolean v;
    public f2.i0_2 layoutNode;
}
