// androidx.lifecycle.EmptyActivityLifecycleCallbacks.
package androidx.lifecycle;

public class i extends EmptyActivityLifecycleCallbacks {
}
