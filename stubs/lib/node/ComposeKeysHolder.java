// androidx.compose.ui.node.ComposeUiNode under a readable name.
package node;

public final class ComposeKeysHolder {
    /**
     * The Companion is typed as Object here, unlike ComposeUiNode's typed Companion, so its
     * members need a cast.
     */
    public static final Object instance = androidx.compose.ui.node.ComposeUiNode.Companion;
    public static final ComposeKeysHolder INSTANCE = new ComposeKeysHolder();
}
