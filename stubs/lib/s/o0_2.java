// androidx.compose.animation.ExitTransition under its minified name (wraps the real one): a is plus,
// b is ExitTransition.None.
package s;

public final class o0_2 {
    public static final o0_2 b = new o0_2(androidx.compose.animation.ExitTransition.Companion.getNone());

    public final androidx.compose.animation.ExitTransition a;

    public o0_2(androidx.compose.animation.ExitTransition transition) {
        a = transition;
    }

    public final o0_2 a(o0_2 other) {
        return new o0_2(a.plus(other.a));
    }
}
