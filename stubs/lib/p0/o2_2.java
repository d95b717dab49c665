// androidx.compose.material3.TextKt under its minified name: b is Text in its R8-shortened form
// (13 values); values left at 0, false or null take the real defaults.
package p0;

public final class o2_2 {
    /** ProvideTextStyle(style, content). */
    public static void a(q2.n0_2 style, a1.i content, s0.o_2 composer, int changed) {
        androidx.compose.material3.TextKt.ProvideTextStyle(style.a, content, composer.c, 0);
        composer.r();
    }

    public static void b(String text, g1.p modifier, long color, long fontSize, u2.k_2 fontWeight, long letterSpacing,
            Object textDecoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, q2.n0_2 style,
            s0.o_2 composer, int changed, int changed1, int defaults) {
        s0.ComposeHandOns.text(text, modifier == null ? null : modifier.a, color, fontSize, fontWeight == null ? null : fontWeight.a,
                letterSpacing, lineHeight, overflow, maxLines, minLines, style == null ? null : style.a, composer.c, 0, 0);
        composer.r();
    }
}
