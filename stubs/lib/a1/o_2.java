// androidx.compose.runtime.internal.ComposableLambdaKt under its minified name: c is
// rememberComposableLambda.
package a1;

public final class o_2 {
    public static i c(int key, Object block, s0.o_2 composer) {
        i lambda = new i(androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(key, true,
                new app.persistent.ComposeLambda.Body(block), composer.c, 6), block);
        composer.r();
        return lambda;
    }
}
