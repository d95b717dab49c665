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

    /**
     * AlertDialog as R8 shortened it (no icon slot): the dismiss request, confirm button, modifier, dismiss
     * button, title, text, shape and container colour; a null slot is left out, 0 keeps the default colour.
     */
    public static void dialog(n8.a_2 onDismiss, Object confirm, Object modifier, Object dismiss, Object title, Object text,
            Object shape, long containerColor, long iconColor, long titleColor, long textColor, float elevation, Object properties,
            s0.o_2 composer, int changed, int defaults) {
        s0.BindScreenHandOns.alertDialog(() -> {
            onDismiss.a();
            return kotlin.Unit.INSTANCE;
        }, (kotlin.jvm.functions.Function2) confirm, g1.p.real((g1.p) modifier), (kotlin.jvm.functions.Function2) dismiss,
                (kotlin.jvm.functions.Function2) title, (kotlin.jvm.functions.Function2) text,
                shape == null ? null : ((n1.n0_2) shape).a, containerColor, composer.c, 0);
        composer.r();
    }
}
