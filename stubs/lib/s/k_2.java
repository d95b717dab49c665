// androidx.compose.animation.AnimatedContentScope under its minified name: the scope a navigation
// destination's content gets (see n0.f_2).
package s;

import androidx.compose.animation.AnimatedContentScope;

public final class k_2 {
    public final AnimatedContentScope a;

    public k_2(AnimatedContentScope scope) {
        a = scope;
    }
}
