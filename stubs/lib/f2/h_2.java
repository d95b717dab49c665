// A ComposeUiNode setter (kotlin Function2) under its minified name; real() unwraps a renamed value
// (measure policy, local map, modifier) into the real object the setter takes.
package f2;

public final class h_2 implements node.ComposeKeyRef, node.NodeSetter, node.KeyHashSetter, node.NodeUpdater, app.node.NodeSetter {
    public final kotlin.jvm.functions.Function2 a;

    public h_2(kotlin.jvm.functions.Function2 setter) {
        a = setter;
    }

    public static Object real(Object value) {
        if (value instanceof d2.q0_2) {
            return ((d2.q0_2) value).a;
        }
        if (value instanceof s0.i1_2) {
            return ((s0.i1_2) value).a;
        }
        if (value instanceof g1.p) {
            return ((g1.p) value).a;
        }
        return value;
    }
}
