// androidx.compose.animation.core.AnimateAsStateKt under its minified name: a is animateFloatAsState.
package t;

public final class e_2 {
    public static s0.o2_2 a(float target, androidx.compose.animation.core.AnimationSpec spec, String label, s0.o_2 composer) {
        s0.o2_2 state = s0.o2_2.of(androidx.compose.animation.core.AnimateAsStateKt.animateFloatAsState(target, spec, 0.01F, label, null,
                composer.c, 0, 16));
        composer.r();
        return state;
    }
}
