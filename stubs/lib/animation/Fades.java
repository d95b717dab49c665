// androidx.compose.animation.EnterExitTransitionKt under a readable name: fadeIn/fadeOut(spec) from/to alpha 0.
package animation;

public final class Fades {
    private Fades() {
    }

    /**
     * defaults is ignored, so a null spec gets no default spring.
     */
    public static androidx.compose.animation.EnterTransition fadeIn(Object spec, int defaults) {
        return androidx.compose.animation.EnterExitTransitionKt.fadeIn((androidx.compose.animation.core.FiniteAnimationSpec) spec, 0.0F);
    }

    public static androidx.compose.animation.ExitTransition fadeOut(Object spec, int defaults) {
        return androidx.compose.animation.EnterExitTransitionKt.fadeOut((androidx.compose.animation.core.FiniteAnimationSpec) spec, 0.0F);
    }
}
