// androidx.compose.ui.draw ClipKt/ScaleKt under a minified name: b clip, h scale.
package k1;

public final class g_2 {
    public static g1.p b(g1.p modifier, n1.n0_2 shape) {
        return new g1.p(androidx.compose.ui.draw.ClipKt.clip(modifier.a, shape.a));
    }

    public static g1.p h(g1.p modifier, float scale) {
        return new g1.p(androidx.compose.ui.draw.ScaleKt.scale(modifier.a, scale));
    }
}
