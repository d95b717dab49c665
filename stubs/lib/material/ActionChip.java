// androidx.compose.material3.ButtonKt under a readable name: iconButton is the R8-shortened TextButton
// (p0.q1_2.e).
package material;

public final class ActionChip {
    private ActionChip() {
    }

    /** IconButton in its R8 form (p0.q1_2.c). */
    public static void Chip(int changed, Object content, Object modifier, Object colors, n8.a_2 onClick, Object interactionSource,
            s0.o_2 composer, boolean enabled) {
        p0.q1_2.c(changed, (app.persistent.ComposeLambda) content, (g1.p) modifier, colors, onClick, interactionSource, composer, enabled);
    }

    /** The TextButton under a second name. */
    public static void Button(n8.a_2 onClick, Object modifier, boolean enabled, Object shape, Object colors, Object contentPadding,
            Object content, s0.o_2 composer, int changed) {
        iconButton(onClick, modifier, enabled, shape, colors, contentPadding, content, composer, changed);
    }

    public static void iconButton(n8.a_2 onClick, Object modifier, boolean enabled, Object shape, Object colors, Object contentPadding,
            Object content, s0.o_2 composer, int changed) {
        p0.q1_2.e(onClick, (g1.p) modifier, enabled, shape, colors, contentPadding, (app.persistent.ComposeLambda) content, composer, changed);
    }
}
