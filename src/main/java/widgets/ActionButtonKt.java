package widgets;

/**
 * The small pill button at the end of a card row ("连接"): its text in the accent colour on the accent
 * background. It has no click of its own; the card around it takes the tap.
 */
public final class ActionButtonKt {
    private ActionButtonKt() {
    }

    public static void ActionButton(String text, long color, long background, g1.p modifier, s0.o_2 composer, int changed) {
        ActionButtonContentKt.ActionButtonContent(text, color, background, modifier == null ? null : modifier.a, composer.c, 0);
        composer.r();
    }
}
