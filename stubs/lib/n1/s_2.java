// androidx.compose.ui.graphics.Color.Companion under its minified name (colors as their packed long):
// b Black, c White, f Transparent.
package n1;

public final class s_2 {
    public static final long b = s0.ComposeHandOns.black();
    public static final long c = s0.ComposeHandOns.white();
    public static final long f = s0.ComposeHandOns.transparent();
}
