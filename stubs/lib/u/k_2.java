// androidx.compose.foundation BackgroundKt/ClickableKt under a minified name: d background(color, shape),
// h clickable (with the R8 default mask).
package u;

public final class k_2 {
    public static g1.p d(g1.p modifier, long color, n1.n0_2 shape) {
        return new g1.p(s0.ComposeHandOns.background(modifier.a, color, shape.a));
    }

    public static g1.p h(g1.p modifier, boolean enabled, String label, n8.a_2 onClick, int defaults) {
        boolean on = (defaults & 1) != 0 || enabled;
        return new g1.p(s0.ComposeHandOns.clickable(modifier.a, on, (defaults & 2) != 0 ? null : label, () -> {
            onClick.a();
            return kotlin.Unit.INSTANCE;
        }));
    }
}
