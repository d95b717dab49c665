// androidx.compose.animation.AnimatedVisibilityKt under a readable name: AnimatedVisibility(visible, modifier,
// enter, exit, label, content) in a column; the content gets its scope as app.scope.VisibilityScope.
package animation;

public final class Visibility {
    private Visibility() {
    }

    public static void animatedVisibility(boolean visible, Object modifier, Object enter, Object exit, String label, Object content,
            s0.o_2 composer, int changed) {
        s0.BindScreenHandOns.animatedVisibility(visible, g1.p.real((g1.p) modifier), (androidx.compose.animation.EnterTransition) enter,
                (androidx.compose.animation.ExitTransition) exit, label == null ? "AnimatedVisibility" : label,
                (kotlin.jvm.functions.Function3) content, composer.c, 0);
        composer.r();
    }
}
