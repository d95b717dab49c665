// androidx.compose.animation.core.AnimationSpecKt under its minified name: m is tween (R8 form with the
// default mask; bit 2 leaves the delay at 0).
package t;

public final class d_2 {
    public static androidx.compose.animation.core.TweenSpec m(int durationMillis, int defaults, q_2 easing) {
        return androidx.compose.animation.core.AnimationSpecKt.tween(durationMillis, 0,
                easing == null ? androidx.compose.animation.core.EasingKt.getFastOutSlowInEasing() : easing.easing());
    }
}
