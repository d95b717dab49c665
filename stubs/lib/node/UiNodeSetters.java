// androidx.compose.ui.node.ComposeUiNode.Companion's node factory and setters under readable names (f2.i).
package node;

/** The same hand-on as {@link app.node.UiNodeOps}, under the name its callers use. */
public final class UiNodeSetters extends app.node.UiNodeOps {
}
