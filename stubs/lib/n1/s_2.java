// androidx.compose.ui.graphics.Color under its minified name, with its Companion (colors as their packed
// long): b Black, c White, f Transparent; b(alpha, color) is copy(alpha = ...). A boxed color (a, its
// packed value) is one type with app.style.ColorDefaults.
package n1;

public final class s_2 extends app.style.ColorDefaults {
    public static final long b = s0.ComposeHandOns.black();
    public static final long c = s0.ComposeHandOns.white();
    public static final long f = s0.ComposeHandOns.transparent();

    public final long a;

    public s_2(long value) {
        super(value);
        a = value;
    }

    public static long b(float alpha, long color) {
        return p1.DrawHandOns.copyAlpha(alpha, color);
    }
}
