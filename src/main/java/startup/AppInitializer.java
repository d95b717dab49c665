/*
 * Runs startup components once per process and caches what each returns. A double-checked
 * singleton holds the application context. discoverAndInitialize picks component classes from a
 * metadata bundle, and initializeComponent builds each component's dependencies recursively before
 * calling its create. Results are cached by class in mInitialized, while an in-progress set shared
 * across one discovery detects dependency cycles.
 */
package startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import androidx.fragment.app.i0_2;

import app.tracing.TraceHelper;

import com.fennevia.norvonia.R;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class AppInitializer {
    /**
     * volatile so the double-checked read outside LOCK sees a fully constructed instance.
     */
    public static volatile AppInitializer sInstance;
    public static final Object LOCK = new Object();
    public final Context mContext;
    public final HashSet mDiscovered;
    public final HashMap mInitialized;

    public AppInitializer(Context context) {
        // Only the application context is kept, so the singleton does not hold on to the Context
        // passed in.
        this.mContext = context.getApplicationContext();
        this.mDiscovered = new HashSet();
        this.mInitialized = new HashMap();
    }

    public static AppInitializer getInstance(Context context) {
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    sInstance = new AppInitializer(context);
                }
            }
        }
        return sInstance;
    }

    // Collects the components whose metadata value is the startup marker, then initializes each of them.
    public final void discoverAndInitialize(Bundle bundle) {
        String string = this.mContext.getString(R.string.androidx_startup);
        if (bundle != null) {
            try {
                // One in-progress set is shared by all components initialized in this call.
                HashSet hashSet = new HashSet();
                Iterator<String> it = bundle.keySet().iterator();
                while (it.hasNext()) {
                    String next = it.next();
                    // Only keys whose string value equals the marker count, and a matching class
                    // that is not a StartupComponent is ignored; an unknown class name fails the
                    // whole discovery with i0_2.
                    if (string.equals(bundle.getString(next, null))) {
                        Class<?> cls = Class.forName(next);
                        if (StartupComponent.class.isAssignableFrom(cls)) {
                            this.mDiscovered.add(cls);
                        }
                    }
                }
                // mDiscovered also keeps classes from earlier calls; those already initialized
                // return their cached result.
                Iterator it2 = this.mDiscovered.iterator();
                while (it2.hasNext()) {
                    initializeComponent((Class) it2.next(), hashSet);
                }
            } catch (ClassNotFoundException e) {
                throw new i0_2(e);
            }
        }
    }

    public final Object initializeComponent(Class cls, HashSet hashSet) {
        boolean isEnabled = TraceHelper.isEnabled();
        HashMap hashMap = this.mInitialized;
        try {
            if (isEnabled) {
                TraceHelper.beginSection(cls.getSimpleName());
            }
            // A class already in progress means a cycle: if A depends on B and B on A, the call
            // for A inside B finds A in the set and throws, and the enclosing calls wrap that in
            // i0_2.
            if (!hashSet.contains(cls)) {
                if (!hashMap.containsKey(cls)) {
                    hashSet.add(cls);
                    try {
                        // Components need a no-argument constructor; any construction, dependency
                        // or create failure is wrapped in i0_2.
                        StartupComponent component = (StartupComponent) cls.getDeclaredConstructor((Class[]) null).newInstance((Object[]) null);
                        List dependencies = component.dependencies();
                        if (!dependencies.isEmpty()) {
                            Iterator it = dependencies.iterator();
                            while (it.hasNext()) {
                                Class cls2 = (Class) it.next();
                                if (!hashMap.containsKey(cls2)) {
                                    initializeComponent(cls2, hashSet);
                                }
                            }
                        }
                        Object result = component.create(this.mContext);
                        // The class leaves the in-progress set only after create succeeds, and its
                        // result is then cached so later requests return it without building it
                        // again.
                        hashSet.remove(cls);
                        hashMap.put(cls, result);
                        return result;
                    } catch (Throwable th) {
                        throw new i0_2(th);
                    }
                } else {
                    return hashMap.get(cls);
                }
            } else {
                StringBuilder sb = new StringBuilder("Cannot initialize ");
                sb.append(cls.getName());
                sb.append(". Cycle detected.");
                throw new IllegalStateException(sb.toString());
            }
        } finally {
            Trace.endSection();
        }
    }
}
