/*
 * Value pairing a FailureCode with a message string; equals compares codes by reference and
 * messages by content.
 */
package app.callback;

import hardware.FailureCode;

import kotlin.jvm.internal.Intrinsics;

public final class HardwareFailure {
    public final FailureCode code;
    public final String message;

    public HardwareFailure(FailureCode code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HardwareFailure)) {
            return false;
        }
        HardwareFailure hardwareFailure = (HardwareFailure) other;
        if (this.code != hardwareFailure.code) {
            return false;
        }
        // Message comparison is by content and accepts null on both sides.
        if (!Intrinsics.areEqual(this.message, hardwareFailure.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int iHashCode = this.code.hashCode();
        // Hash is 31 times the code hash plus the message hash, covering the same two fields
        // equals checks, so equal failures hash alike.
        return this.message.hashCode() + (iHashCode * 31);
    }

    @Override
    public final String toString() {
        return "HardwareFailure(code=" + this.code + ", message=" + this.message + ")";
    }
}
