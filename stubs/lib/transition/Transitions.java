// androidx.compose.animation.core AnimationSpecKt/InfiniteTransitionKt under a readable name: tween and
// infiniteRepeatable (R8 forms with their default masks), rememberInfiniteTransition, animateFloat.
package transition;

public final class Transitions {
    private Transitions() {
    }

    /** tween(duration, delay = 0, easing); bit 2 of the mask leaves the easing at its default. */
    public static androidx.compose.animation.core.TweenSpec tween(int duration, int defaults, Object easing) {
        return s0.BindScreenHandOns.tween(duration, (defaults & 4) != 0 ? null : (androidx.compose.animation.core.Easing) easing);
    }

    /**
     * Ignores defaults: mode is always used as passed, unlike the library's default form, which
     * swaps in its own mode when defaulted.
     */
    public static androidx.compose.animation.core.InfiniteRepeatableSpec repeatable(Object spec, androidx.compose.animation.core.RepeatMode mode, int defaults) {
        return s0.BindScreenHandOns.infiniteRepeatable((androidx.compose.animation.core.DurationBasedAnimationSpec) spec, mode);
    }

    public static androidx.compose.animation.core.InfiniteTransition rememberInfinite(String label, s0.o_2 composer, int changed) {
        androidx.compose.animation.core.InfiniteTransition transition = s0.BindScreenHandOns.rememberInfinite(label, composer.c, 0);
        composer.r();
        return transition;
    }

    /**
     * changed and defaults are ignored here; 0 goes on as the changed flags whatever the caller
     * passed.
     */
    public static TransitionAnimation animateFloat(androidx.compose.animation.core.InfiniteTransition transition, float from, float to,
            androidx.compose.animation.core.InfiniteRepeatableSpec spec, String label, s0.o_2 composer, int changed, int defaults) {
        androidx.compose.runtime.State state = s0.BindScreenHandOns.animateFloat(transition, from, to, spec, label, composer.c, 0);
        composer.r();
        return new TransitionAnimation(state);
    }
}
