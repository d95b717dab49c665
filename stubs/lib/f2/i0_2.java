// androidx.compose.ui.node.LayoutNode under its minified name: j is its semantics id.
package f2;

public class i0_2 {
    public final int j;

    public i0_2(int semanticsId) {
        j = semanticsId;
    }
}
