/*
 * Wraps a HardwareFailure as an event; equality, hashing and text all delegate to the wrapped
 * failure, and unlike the timestamped events it does not implement Target.
 */
package app.callback;

import kotlin.jvm.internal.Intrinsics;

public final class FailureEvent {
    public final HardwareFailure failure;

    public FailureEvent(HardwareFailure hardwareFailure) {
        this.failure = hardwareFailure;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FailureEvent)) {
            return false;
        }
        // Two wrappers are equal when their failures are, which in turn compares code and message.
        if (!Intrinsics.areEqual(this.failure, ((FailureEvent) other).failure)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.failure.hashCode();
    }

    @Override
    public final String toString() {
        return "Failure(failure=" + this.failure + ")";
    }
}
