// androidx.compose.material3.ButtonKt under a readable name: iconButton is the R8-shortened TextButton
// (p0.q1_2.e).
package material;

public final class ActionChip {
    private ActionChip() {
    }

    public static void iconButton(n8.a_2 onClick, Object modifier, boolean enabled, Object shape, Object colors, Object contentPadding,
            Object content, s0.o_2 composer, int changed) {
        p0.q1_2.e(onClick, (g1.p) modifier, enabled, shape, colors, contentPadding, (app.persistent.ComposeLambda) content, composer, changed);
    }
}
