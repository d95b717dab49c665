// androidx.compose.ui.graphics.vector.ImageVector.Builder under its minified name: a adds a filled
// path, b builds.
package t1;

public final class d_2 {
    final androidx.compose.ui.graphics.vector.ImageVector.Builder builder;

    public d_2(String name, boolean autoMirror) {
        builder = s0.ComposeHandOns.imageVectorBuilder(name, autoMirror);
    }

    public static void a(d_2 builder, java.util.List nodes, n1.p0_2 fill) {
        java.util.List<androidx.compose.ui.graphics.vector.PathNode> real = new java.util.ArrayList<>();
        for (Object node : nodes) {
            real.add(node instanceof Node ? ((Node) node).a : (androidx.compose.ui.graphics.vector.PathNode) node);
        }
        s0.ComposeHandOns.addPath(builder.builder, real, fill.a);
    }

    public final e_2 b() {
        return new app.text.ItemIcon(builder.build());
    }
}
