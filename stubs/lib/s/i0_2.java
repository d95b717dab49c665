// androidx.compose.animation.EnterExitTransitionKt under its minified name: a is fadeIn, b fadeOut
// (R8 default form: bit 2 leaves the alpha at 0), c slideInHorizontally, d slideOutHorizontally.
package s;

import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.core.FiniteAnimationSpec;
import kotlin.jvm.functions.Function1;

public final class i0_2 {
    private i0_2() {
    }

    public static n0_2 a(FiniteAnimationSpec spec, int defaults) {
        return new n0_2(EnterExitTransitionKt.fadeIn(spec, 0F));
    }

    public static o0_2 b(FiniteAnimationSpec spec, int defaults) {
        return new o0_2(EnterExitTransitionKt.fadeOut(spec, 0F));
    }

    public static n0_2 c(Function1 initialOffsetX, FiniteAnimationSpec spec) {
        return new n0_2(EnterExitTransitionKt.slideInHorizontally(spec, initialOffsetX));
    }

    public static o0_2 d(Function1 targetOffsetX, FiniteAnimationSpec spec) {
        return new o0_2(EnterExitTransitionKt.slideOutHorizontally(spec, targetOffsetX));
    }
}
