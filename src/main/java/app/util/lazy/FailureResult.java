/*
 * Wraps a throwable as a failure value. Equality and hash follow the wrapped exception, and
 * toString prints it inside Failure(...).
 */
package app.util.lazy;

import kotlin.jvm.internal.Intrinsics;
import java.io.Serializable;

public final class FailureResult implements Serializable, h_2 {
    public final Throwable exception;

    public FailureResult(Throwable exception) {
        // Rejects null, so hashCode can call exception.hashCode without a null check.
        Intrinsics.checkNotNullParameter(exception, "exception");
        this.exception = exception;
    }

    public final boolean equals(Object obj) {
        return (obj instanceof FailureResult) && Intrinsics.areEqual(this.exception, ((FailureResult) obj).exception);
    }

    public final int hashCode() {
        return this.exception.hashCode();
    }

    public final String toString() {
        return "Failure(" + this.exception + ')';
    }
}
