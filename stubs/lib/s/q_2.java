// androidx.compose.animation.AnimatedContentTransitionScope under its minified name: the scope the
// NavHost transitions get (see n0.b_2).
package s;

import androidx.compose.animation.AnimatedContentTransitionScope;

public final class q_2 {
    public final AnimatedContentTransitionScope a;

    public q_2(AnimatedContentTransitionScope scope) {
        a = scope;
    }
}
