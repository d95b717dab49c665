/*
 * Maps inputs in [0, 1] through a piecewise-linear curve over equally spaced samples; values needs
 * at least two entries.
 */
package app.anim;

import android.view.animation.Interpolator;

/**
 * 基于采样表做线性插值的 Interpolator
 * input∈[0, 1]；{@link #values} 为等距采样的目标值序列
 */
public abstract class TableInterpolator implements Interpolator {

    public final float[] values;
    public final float step;

    public TableInterpolator(float[] values) {
        this.values = values;
        this.step = 1.0f / (values.length - 1);
    }

    @Override
    public final float getInterpolation(float input) {
        if (input >= 1.0f) {
            return 1.0f;
        }
        if (input <= 0.0f) {
            return 0.0f;
        }
        // Example, five values (step 0.25), input 0.6: n = 2, result = values[2] + 0.4 ×
        // (values[3] − values[2]); min keeps n+1 in range.
        int n = Math.min((int) ((values.length - 1) * input), values.length - 2);
        float left = values[n];
        return left + ((input - (n * step)) / step) * (values[n + 1] - left);
    }
}
