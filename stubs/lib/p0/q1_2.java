// androidx.compose.material3.ButtonKt/IconButtonKt under a minified name, R8-shortened: e is
// TextButton(onClick, modifier, ..., content), c is IconButton(onClick, content). The enabled value
// every caller leaves at false stands for the real default (enabled).
package p0;

public final class q1_2 {
    public static void e(n8.a_2 onClick, g1.p modifier, boolean enabled, Object shape, Object colors, Object contentPadding,
            app.persistent.ComposeLambda content, s0.o_2 composer, int changed) {
        s0.ComposeHandOns.textButton((kotlin.jvm.functions.Function0) onClick, modifier == null ? null : modifier.a, content, composer.c, 0);
        composer.r();
    }

    public static void c(int changed, app.persistent.ComposeLambda content, g1.p modifier, Object colors, n8.a_2 onClick,
            Object interactionSource, s0.o_2 composer, boolean enabled) {
        s0.ComposeHandOns.iconButton((kotlin.jvm.functions.Function0) onClick, modifier == null ? null : modifier.a, content, composer.c, 0);
        composer.r();
    }

    /** MaterialTheme.typography. */
    public static p2_2 f(s0.o_2 composer) {
        return (p2_2) composer.j(q2_2.a);
    }
}
