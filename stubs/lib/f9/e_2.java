// kotlinx.coroutines.scheduling.DefaultScheduler (Dispatchers.Default) under its minified name:
// dispatches through the real default dispatcher.
package f9;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * toString is CoroutineDispatcher's default here, not the wrapped dispatcher's own name.
 */
public class e_2 extends CoroutineDispatcher {
    public final CoroutineDispatcher target;

    public e_2(CoroutineDispatcher target) {
        this.target = target;
    }

    public static final e_2 DEFAULT = new e_2(Dispatchers.getDefault());

    public boolean isDispatchNeeded(CoroutineContext context) {
        return target.isDispatchNeeded(context);
    }

    public void dispatch(CoroutineContext context, Runnable block) {
        target.dispatch(context, block);
    }
}
