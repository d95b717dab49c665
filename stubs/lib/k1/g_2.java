// androidx.compose.ui.draw ClipKt/ScaleKt/ShadowKt/DrawModifierKt under a minified name: b clip, h scale,
// i shadow, f drawWithContent.
package k1;

public final class g_2 {
    public static g1.p b(g1.p modifier, n1.n0_2 shape) {
        return new g1.p(androidx.compose.ui.draw.ClipKt.clip(modifier.a, shape.a));
    }

    public static g1.p h(g1.p modifier, float scale) {
        return new g1.p(androidx.compose.ui.draw.ScaleKt.scale(modifier.a, scale));
    }

    /** shadow(elevation, shape, clip, ambientColor, spotColor). */
    public static g1.p i(g1.p modifier, float elevation, n1.n0_2 shape, boolean clip, long ambientColor, long spotColor) {
        return new g1.p(s0.MainScreenHandOns.shadow(modifier.a, elevation, shape.a, clip, ambientColor, spotColor));
    }

    /** shadow(elevation, shape, ambientColor) with the default spot color (the defaults mask is 16). */
    public static g1.p j(g1.p modifier, float elevation, n1.n0_2 shape, long ambientColor, int defaults) {
        return i(modifier, elevation, shape, false, ambientColor, 0xFF000000L << 32);
    }

    public static g1.p f(g1.p modifier, n8.c_2 block) {
        return new g1.p(androidx.compose.ui.draw.DrawModifierKt.drawWithContent(modifier.a, scope -> {
            block.d(scope);
            return kotlin.Unit.INSTANCE;
        }));
    }
}
