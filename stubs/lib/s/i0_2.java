// androidx.compose.animation.EnterExitTransitionKt under its minified name: a fadeIn, b fadeOut (R8
// forms with the default mask: the alpha starts or ends at 0), c slideInHorizontally, d
// slideOutHorizontally (the offset lambda takes the full width and returns the offset).
package s;

import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.core.FiniteAnimationSpec;

public final class i0_2 {
    private i0_2() {
    }

    public static n0_2 a(FiniteAnimationSpec spec, int defaults) {
        return new n0_2(EnterExitTransitionKt.fadeIn(spec, 0.0F));
    }

    public static o0_2 b(FiniteAnimationSpec spec, int defaults) {
        return new o0_2(EnterExitTransitionKt.fadeOut(spec, 0.0F));
    }

    public static n0_2 c(kotlin.jvm.functions.Function1 initialOffsetX, FiniteAnimationSpec spec) {
        return new n0_2(EnterExitTransitionKt.slideInHorizontally(spec, initialOffsetX));
    }

    public static o0_2 d(kotlin.jvm.functions.Function1 targetOffsetX, FiniteAnimationSpec spec) {
        return new o0_2(EnterExitTransitionKt.slideOutHorizontally(spec, targetOffsetX));
    }
}
