// androidx.compose.animation.core.SeekableTransitionState under its minified name (wraps the real state);
// only the NavHost's predictive-back code, which the real NavHost runs itself, holds one.
package t;

public final class v0_2 {
    public final androidx.compose.animation.core.SeekableTransitionState a;

    public v0_2(androidx.compose.animation.core.SeekableTransitionState state) {
        a = state;
    }
}
