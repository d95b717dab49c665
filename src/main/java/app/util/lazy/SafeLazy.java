/*
 * Lazy holder where several threads may run the initializer at once, but only the first value
 * stored wins. The value is published by compare-and-set on field j rather than under a lock.
 */
package app.util.lazy;

import app.functional.ActionCallback;
import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class SafeLazy implements Lazy, Serializable {
    public volatile ActionCallback initializer;
    // Named "j" because the field updater below looks it up by that name.
    public volatile Object j = UninitializedValue.INSTANCE;
    public static final AtomicReferenceFieldUpdater updater = AtomicReferenceFieldUpdater.newUpdater(SafeLazy.class, Object.class, "j");

    @Override
    public Object getValue() {
        Object result = this.j;
        // Fast path: once j holds a value, it is returned directly.
        if (result == UninitializedValue.INSTANCE) {
            ActionCallback supplier = this.initializer;
            if (supplier != null) {
                // The initializer runs without a lock, so concurrent first callers can each
                // compute a value.
                Object computedValue = supplier.invoke();
                AtomicReferenceFieldUpdater atomicRef = updater;

                Object current;
                do {
                    Object expected = UninitializedValue.INSTANCE;
                    // Only the caller whose compare-and-set replaces the marker returns its own
                    // value and drops the initializer.
                    boolean success = atomicRef.compareAndSet(this, expected, computedValue);
                    if (success) {
                        this.initializer = null;
                        return computedValue;
                    }

                    // Retries while j still holds the marker, then returns whatever another thread
                    // stored, discarding this thread's value.
                    current = atomicRef.get(this);
                } while (current == UninitializedValue.INSTANCE);

                result = this.j;
            } else {
                // A cleared initializer means another thread already stored the value, so j is
                // read again.
                result = this.j;
            }
        }

        return result;
    }

    public String toString() {
        Object current = this.j;
        if (current != UninitializedValue.INSTANCE) {
            // Reached only once a value is stored, so toString never triggers computation.
            Object value = this.getValue();
            return String.valueOf(value);
        } else {
            return "Lazy value not initialized yet.";
        }
    }
}
