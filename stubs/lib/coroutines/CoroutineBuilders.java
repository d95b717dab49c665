// kotlinx.coroutines.BuildersKt (launch$default) under a renamed name; hands on to y8.u_2.q.
package coroutines;

public final class CoroutineBuilders {
    private CoroutineBuilders() {
    }

    @SuppressWarnings("unchecked")
    public static Object launch(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context,
                                kotlinx.coroutines.CoroutineStart start, kotlin.jvm.functions.Function2 block, int mask) {
        return y8.u_2.q(scope, context, start, block, mask);
    }
}
