// androidx.compose.animation.ExitTransition under its minified name (wraps the real one): a is plus.
package s;

public final class o0_2 {
    public final androidx.compose.animation.ExitTransition a;

    public o0_2(androidx.compose.animation.ExitTransition transition) {
        a = transition;
    }

    public final o0_2 a(o0_2 other) {
        return new o0_2(a.plus(other.a));
    }
}
