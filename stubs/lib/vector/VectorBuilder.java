// androidx.compose.ui.graphics.vector.ImageVector.Builder under a readable name: addPath adds a filled path.
package vector;

public final class VectorBuilder {
    final androidx.compose.ui.graphics.vector.ImageVector.Builder builder;

    public VectorBuilder(String name, boolean autoMirror) {
        builder = s0.ComposeHandOns.imageVectorBuilder(name, autoMirror);
    }

    public static void addPath(VectorBuilder builder, java.util.List nodes, graphics.SolidColorBrush fill) {
        s0.ComposeHandOns.addPath(builder.builder, nodes, fill.a);
    }

    public t1.e_2 build() {
        return new t1.e_2(builder.build());
    }
}
