/*
 * Event that carries a reason string and a millisecond timestamp, with equality and hashing over
 * both fields.
 */
package app.callback;

import kotlin.jvm.internal.Intrinsics;

public final class Disconnection implements Target {
    public final String reason;
    public final long atMillis;

    public Disconnection(String reason, long atMillis) {
        this.reason = reason;
        this.atMillis = atMillis;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Disconnection)) {
            return false;
        }
        Disconnection disconnection = (Disconnection) other;
        // Intrinsics.areEqual tolerates null, so two null reasons count as equal here.
        if (!Intrinsics.areEqual(this.reason, disconnection.reason)) {
            return false;
        }
        if (this.atMillis == disconnection.atMillis) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int iHashCode = this.reason.hashCode();
        // Combines the fields as 31 times the reason hash plus the timestamp hash, e.g. a reason
        // hash of 1 and a time of 0 give 31 + 0 = 31.
        return Long.hashCode(this.atMillis) + (iHashCode * 31);
    }

    @Override
    public final String toString() {
        return "Disconnected(reason=" + this.reason + ", atMillis=" + this.atMillis + ")";
    }
}
