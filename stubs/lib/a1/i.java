// androidx.compose.runtime.internal.ComposableLambdaImpl under its minified name (one type with
// app.persistent.ComposeLambda).
package a1;

public class i extends app.persistent.ComposeLambda {
    public i(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }

    i(androidx.compose.runtime.internal.ComposableLambda lambda) {
        super(lambda);
    }

    i(androidx.compose.runtime.internal.ComposableLambda lambda, Object block) {
        super(lambda, block);
    }

    /** A composable lambda written in Kotlin, handed on as it is (its scope and composer are not renamed). */
    public static i of(androidx.compose.runtime.internal.ComposableLambda lambda) {
        return new i(lambda);
    }

    /** invoke(p1, composer, changed), the one-argument content call. */
    public Object c(Object p1, Object composer, int changed) {
        return invoke(p1, composer, changed);
    }
}
