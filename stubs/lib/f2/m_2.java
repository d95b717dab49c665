// androidx.compose.ui.node.DelegatingNode under its minified name: x is the first node it delegates to
// (the rest follow through n).
package f2;

public abstract class m_2 extends g1.o_2 implements l_2 {
    public g1.o_2 x;
}
