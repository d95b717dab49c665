// kotlinx.coroutines.Dispatchers.Main (dispatch of a Runnable on the main looper) under a renamed name.
package support;

import android.os.Handler;
import android.os.Looper;

public final class MainDispatcher {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private MainDispatcher() {
    }

    public static void post(Runnable block) {
        MAIN.post(block);
    }
}
