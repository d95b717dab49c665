// androidx.compose.ui.node.NodeChain under its minified name: f is the head of a layout node's modifier
// nodes, e its tail.
package f2;

public final class d1_2 {
    public g1.o_2 e;
    public g1.o_2 f;
}
