/*
 * Lazy holder that runs its initializer at most once, using double-checked locking on a volatile
 * value with the instance itself as the lock.
 */
package app.util.lazy;

import app.functional.ActionCallback;
import kotlin.jvm.internal.Intrinsics;
import java.io.Serializable;

public final class SynchronizedLazy implements Lazy, Serializable {
    public ActionCallback initializer;
    public volatile Object value;
    public final Object lock;

    public SynchronizedLazy(ActionCallback supplier) {
        Intrinsics.checkNotNullParameter(supplier, "initializer");
        this.initializer = supplier;
        this.value = UninitializedValue.INSTANCE;
        // Locking on this means outside code synchronizing on the same instance contends with
        // initialization.
        this.lock = this;
    }

    public Object getValue() {
        Object result = this.value;
        // First check without the lock; the second check inside it stops a thread that waited from
        // computing again.
        if (result == UninitializedValue.INSTANCE) {
            synchronized (this.lock) {
                result = this.value;
                if (result == UninitializedValue.INSTANCE) {
                    ActionCallback supplier = this.initializer;
                    Intrinsics.checkNotNull(supplier);
                    result = supplier.invoke();
                    this.value = result;
                    // The initializer is cleared after the value is stored; later calls see the
                    // value and never reach it.
                    this.initializer = null;
                }
            }
        }

        return result;
    }

    public String toString() {
        Object current = this.value;
        if (current != UninitializedValue.INSTANCE) {
            // Reached only once a value is stored, so it does not start initialization.
            Object value = this.getValue();
            return String.valueOf(value);
        } else {
            return "Lazy value not initialized yet.";
        }
    }
}
