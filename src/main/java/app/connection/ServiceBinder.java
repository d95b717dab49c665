/*
 * Binds and unbinds Android services. bindService refuses a target whose package carries the flag
 * bit it logs as stopped. Otherwise it binds directly, or through BindingCompat on API 29 and
 * above when an executor is given. unbindQuietly is the matching teardown and swallows errors from
 * connections that are already gone.
 */
package app.connection;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import app.compat.BindingCompat;

import java.util.NoSuchElementException;
import java.util.concurrent.Executor;

import k6.w_2;

import p6.a_2;

public final class ServiceBinder {
    public static final Object lock = new Object();
    public static volatile ServiceBinder instance;

    public final void unbindQuietly(Context context, w_2 serviceConnection) {

        // Errors from unbindService for unknown or dead connections are swallowed, so teardown can
        // be called again without failing.
        try {
            context.unbindService(serviceConnection);
        } catch (IllegalArgumentException unused) {
        } catch (IllegalStateException unused2) {
        } catch (NoSuchElementException unused3) {
        }
    }

    public final boolean bindService(Context context, String label, Intent intent, w_2 serviceConnection, Executor executor) {
        boolean stopped = false;
        ComponentName component = intent.getComponent();
        if (component != null) {
            String packageName = component.getPackageName();
            "com.google.android.gms".equals(packageName);
            try {
                // A package that cannot be found is not treated as stopped; the bind is still
                // attempted, and its own result decides.
                int flags = a_2.a(context).a.getPackageManager().getApplicationInfo(packageName, 0).flags;
                if ((flags & 2097152) != 0) {
                    Log.w("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.");
                    stopped = true;
                }
            } catch (PackageManager.NameNotFoundException unused) {
            }
            // Returns false without calling bindService, which is the same signal the caller gets
            // when a bind is refused.
            if (stopped) {
                return false;
            }
        }
        Executor bindExecutor = executor != null ? executor : null;
        // Older platforms, and callers without an executor, use the flag-based bindService; the
        // return value says whether the bind was accepted.
        if (Build.VERSION.SDK_INT < 29 || bindExecutor == null) {
            return context.bindService(intent, serviceConnection, 4225);
        }
        return BindingCompat.bindServiceWithExecutor(context, intent, executor, serviceConnection);
    }

}
