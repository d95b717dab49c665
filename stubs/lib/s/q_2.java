// androidx.compose.animation.AnimatedContentTransitionScope under its minified name (wraps the real
// scope; the NavHost transitions get it too, see n0.b_2): b is initialState,
// c is targetState.
package s;

public class q_2 {
    public final androidx.compose.animation.AnimatedContentTransitionScope a;

    public q_2(androidx.compose.animation.AnimatedContentTransitionScope scope) {
        a = scope;
    }

    public final Object b() {
        return a.getInitialState();
    }

    public final Object c() {
        return a.getTargetState();
    }
}
