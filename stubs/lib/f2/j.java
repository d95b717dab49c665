// androidx.compose.ui.node.ComposeUiNode (its Companion is b) under a minified name.
package f2;

public final class j {
    public static final Object b = androidx.compose.ui.node.ComposeUiNode.Companion;
}
