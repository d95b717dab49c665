// kotlinx.coroutines.CoroutineScope under its minified name (e = coroutineContext). of() wraps a
// scope that the real library made.
package y8;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public interface s_2 extends CoroutineScope, app.concurrent.TaskHandle {
    default CoroutineContext e() {
        return getCoroutineContext();
    }

    static s_2 of(CoroutineScope scope) {
        return scope == null || scope instanceof s_2 ? (s_2) scope : new d9.c_2(scope.getCoroutineContext());
    }
}
