// androidx.compose.animation.EnterTransition under its minified name (wraps the real one): a is plus,
// b is EnterTransition.None.
package s;

public final class n0_2 {
    public static final n0_2 b = new n0_2(androidx.compose.animation.EnterTransition.Companion.getNone());

    public final androidx.compose.animation.EnterTransition a;

    public n0_2(androidx.compose.animation.EnterTransition transition) {
        a = transition;
    }

    public final n0_2 a(n0_2 other) {
        return new n0_2(a.plus(other.a));
    }
}
