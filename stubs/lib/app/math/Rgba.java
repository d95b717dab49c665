// androidx.compose.animation.core.CubicBezierEasing under an app.* name (wraps the real easing).
package app.math;

public final class Rgba implements t.q_2 {
    public final androidx.compose.animation.core.CubicBezierEasing a;

    public Rgba(float a, float b, float c, float d) {
        this.a = new androidx.compose.animation.core.CubicBezierEasing(a, b, c, d);
    }

    @Override
    public androidx.compose.animation.core.Easing easing() {
        return a;
    }
}
