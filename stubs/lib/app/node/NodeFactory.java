// ComposeUiNode.Constructor (kotlin Function0) under a readable name (implemented by f2.b0_2).
package app.node;

public interface NodeFactory {
}
