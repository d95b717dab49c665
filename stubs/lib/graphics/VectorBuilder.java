// androidx.compose.ui.graphics.vector.ImageVector.Builder under a readable name: hands on to t1.d_2
// (addPath adds a filled path, build builds).
package graphics;

public final class VectorBuilder {
    private final t1.d_2 builder;

    public VectorBuilder(String name, boolean autoMirror) {
        builder = new t1.d_2(name, autoMirror);
    }

    public static void addPath(VectorBuilder builder, java.util.List nodes, paint.SolidColorBrush fill) {
        t1.d_2.a(builder.builder, nodes, fill.brush);
    }

    public ItemIcon build() {
        return new ItemIcon(builder.b().a);
    }
}
