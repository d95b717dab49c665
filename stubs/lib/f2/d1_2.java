// androidx.compose.ui.node.NodeChain under its minified name, as the focus code walks it: e the head
// (outermost) node, f the tail node, whose aggregate kind set covers the whole chain.
package f2;

public class d1_2 {
    public g1.o_2 e;
    public g1.o_2 f;
}
