// androidx.compose.animation.core.Easing under a renamed name: apply maps a fraction.
package animation;

public interface Transform extends androidx.compose.animation.core.Easing {
    float apply(float value);

    @Override
    default float transform(float fraction) {
        return apply(fraction);
    }
}
