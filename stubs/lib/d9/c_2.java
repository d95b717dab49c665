// kotlinx.coroutines.internal.ContextScope under its minified name: a scope over a context.
package d9;

import kotlin.coroutines.CoroutineContext;

public final class c_2 implements y8.s_2, y8.CoroutineScope, concurrent.CoroutineScope, concurrency.CoroutineScope {
    public final CoroutineContext context;

    public c_2(CoroutineContext context) {
        this.context = context;
    }

    public CoroutineContext getCoroutineContext() {
        return context;
    }
}
