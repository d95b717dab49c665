// androidx.compose.ui.node.ComposeUiNode.Companion's node factory and setters under minified names.
package f2;

import androidx.compose.ui.node.ComposeUiNode;

public final class i {
    public static final b0_2 b = new b0_2(ComposeUiNode.Companion.getConstructor());
    public static final h_2 c = new h_2(ComposeUiNode.Companion.getSetModifier());
    public static final h_2 d = new h_2(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    public static final h_2 e = new h_2(ComposeUiNode.Companion.getSetMeasurePolicy());
    public static final h_2 f = new h_2(ComposeUiNode.Companion.getSetCompositeKeyHash());
}
