// androidx.compose.ui.node.BackwardsCompatNode under its minified name: the node of a Modifier.Element
// (w) and the modifier locals it read (y).
package f2;

import java.util.HashSet;

public class c_2 extends g1.o_2 implements l_2 {
    public g1.n_2 w;
    public final HashSet<Object> y = new HashSet<>();
}
