// androidx.compose.animation.AnimatedVisibilityScope under an app.* name (wraps the real scope).
package app.scope;

public final class VisibilityScope {
    public final androidx.compose.animation.AnimatedVisibilityScope a;

    public VisibilityScope(androidx.compose.animation.AnimatedVisibilityScope scope) {
        a = scope;
    }
}
