// kotlin.coroutines.CoroutineContext under its minified name (wraps the real context).
package e8;

import kotlin.coroutines.CoroutineContext;

public final class h_2 {
    public final CoroutineContext a;

    public h_2(CoroutineContext context) {
        a = context;
    }
}
