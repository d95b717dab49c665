// androidx.compose.ui.node.ComposeUiNode under a readable name.
package node;

public final class UiNode {
    /**
     * Both fields hold the same Companion, typed as Object, unlike the real typed
     * ComposeUiNode.Companion.
     */
    public static final Object Companion = androidx.compose.ui.node.ComposeUiNode.Companion;
    public static final Object companion = androidx.compose.ui.node.ComposeUiNode.Companion;
}
