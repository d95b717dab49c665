// Context.bindService(Intent, int, Executor, ServiceConnection) (API 29) under a readable name, with the same bind
// flags ServiceBinder uses for the plain bind.
package app.compat;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

import java.util.concurrent.Executor;

public final class BindingCompat {
    private BindingCompat() {
    }

    public static boolean bindServiceWithExecutor(Context context, Intent intent, Executor executor, ServiceConnection connection) {
        return context.bindService(intent, 4225, executor, connection);
    }
}
