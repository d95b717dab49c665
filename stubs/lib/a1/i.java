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
}
