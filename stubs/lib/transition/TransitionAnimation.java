// InfiniteTransition.TransitionAnimationState under a readable name: state is the animated value.
package transition;

public final class TransitionAnimation {
    public final androidx.compose.runtime.State state;

    public TransitionAnimation(androidx.compose.runtime.State state) {
        this.state = state;
    }
}
