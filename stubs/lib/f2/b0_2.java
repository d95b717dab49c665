// ComposeUiNode.Constructor (kotlin Function0) under its minified name.
package f2;

public final class b0_2 implements node.ComposeKeyType, node.NodeFactory, app.node.NodeFactory {
    public final kotlin.jvm.functions.Function0 a;

    public b0_2(kotlin.jvm.functions.Function0 factory) {
        a = factory;
    }
}
