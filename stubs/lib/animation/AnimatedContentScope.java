// androidx.compose.animation.AnimatedContentScope under a readable name (wraps the real scope that
// AnimatedContent hands its content).
package animation;

public final class AnimatedContentScope {
    public final androidx.compose.animation.AnimatedContentScope a;

    public AnimatedContentScope(androidx.compose.animation.AnimatedContentScope scope) {
        a = scope;
    }
}
