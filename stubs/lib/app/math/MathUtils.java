// androidx.core.math.MathUtils.clamp under an app.* name, with the bounds first (R8's argument order).
package app.math;

public final class MathUtils {
    private MathUtils() {
    }

    public static float clamp(float min, float max, float value) {
        return androidx.core.math.MathUtils.clamp(value, min, max);
    }
}
