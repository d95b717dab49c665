// androidx.compose.foundation BackgroundKt/ClickableKt under a minified name: d background(color, shape),
// h clickable (with the R8 default mask), g clickable with an interaction source.
package u;

public final class k_2 {
    public static g1.p d(g1.p modifier, long color, n1.j0_2 shape) {
        return new g1.p(s0.ComposeHandOns.background(modifier.a, color, shape.a));
    }

    public static g1.p h(g1.p modifier, boolean enabled, String label, n8.a_2 onClick, int defaults) {
        boolean on = (defaults & 1) != 0 || enabled;
        return new g1.p(s0.ComposeHandOns.clickable(modifier.a, on, (defaults & 2) != 0 ? null : label, () -> {
            onClick.a();
            return kotlin.Unit.INSTANCE;
        }));
    }

    /** background(brush, shape), R8 form with the default mask (bit 2: RectangleShape). */
    public static g1.p c(g1.p modifier, app.style.NavSearchAction brush, n1.n0_2 shape, int defaults) {
        return new g1.p(s0.ComposeHandOns.background(modifier.a, brush.a, (defaults & 2) != 0 || shape == null ? null : shape.a));
    }

    public static j1_2 k(s0.o_2 composer) {
        j1_2 state = new j1_2(androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer.c, 0, 1));
        composer.r();
        return state;
    }

    public static g1.p n(g1.p modifier, j1_2 state) {
        return new g1.p(androidx.compose.foundation.ScrollKt.verticalScroll(modifier.a, state.a, true, null, false));
    }

    /** clickable(interactionSource, indication, enabled, role, onClick), R8 form (mask bit 2: enabled). */
    public static g1.p g(g1.p modifier, x.k_2 source, Object indication, boolean enabled, Object role, n8.a_2 onClick, int defaults) {
        return new g1.p(s0.MainScreenHandOns.clickable(modifier.a, source == null ? null : source.a,
                (androidx.compose.foundation.Indication) indication, (defaults & 4) != 0 || enabled, () -> {
                    onClick.a();
                    return kotlin.Unit.INSTANCE;
                }));
    }
}
