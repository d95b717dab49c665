/*
 * Lazy holder with no synchronization: the first getValue runs the initializer, stores the result
 * and clears the initializer. Nothing guards concurrent first calls, so two threads may each run
 * it.
 */
package app.util.lazy;

import app.functional.ActionCallback;
import kotlin.jvm.internal.Intrinsics;
import java.io.Serializable;

public final class UnsafeLazy implements Lazy, Serializable {
    public ActionCallback initializer;
    public Object value = UninitializedValue.INSTANCE;

    public Object getValue() {
        if (this.value == UninitializedValue.INSTANCE) {
            ActionCallback supplier = this.initializer;
            // Fails if the initializer is null while the value is still the uninitialized marker.
            Intrinsics.checkNotNull(supplier);
            Object computedValue = supplier.invoke();
            // The value is stored before the initializer is cleared, so later calls skip straight
            // to the return.
            this.value = computedValue;
            this.initializer = null;
        }
        return this.value;
    }

    public String toString() {
        Object current = this.value;
        if (current != UninitializedValue.INSTANCE) {
            Object value = this.getValue();
            return String.valueOf(value);
        } else {
            return "Lazy value not initialized yet.";
        }
    }
}
