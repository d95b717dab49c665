// kotlinx.coroutines.android.HandlerContext (the Handler-backed Dispatchers.Main) under its minified
// name; k = its handler.
package z8;

import android.os.Handler;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public final class d_2 extends CoroutineDispatcher {
    public final Handler k;

    public d_2(Handler handler) {
        this.k = handler;
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        k.post(block);
    }
}
