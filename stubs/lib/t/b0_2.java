// androidx.compose.animation.core.InfiniteTransition.TransitionAnimationState under its minified name: the
// animated value of an infinite transition, read as a State (wraps the real state).
package t;

public final class b0_2 implements s0.o2_2 {
    public final androidx.compose.runtime.State a;

    public b0_2(androidx.compose.runtime.State state) {
        a = state;
    }

    @Override
    public Object getValue() {
        return a.getValue();
    }
}
