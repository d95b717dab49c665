// kotlinx.coroutines.CancellableContinuation under its minified name (z = resumeUndispatched with Unit
// on the given dispatcher, as HandlerContext's delayed resume does).
package y8;

import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuation;

public interface g_2 extends CancellableContinuation<Object> {
    default void z(z8.d_2 dispatcher) {
        resumeUndispatched(dispatcher, Unit.INSTANCE);
    }
}
