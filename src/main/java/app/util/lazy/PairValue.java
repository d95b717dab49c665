/*
 * Immutable two-value holder with value equality: two pairs are equal when both components are
 * equal, with nulls allowed.
 */
package app.util.lazy;

import kotlin.jvm.internal.Intrinsics;
import java.io.Serializable;

public final class PairValue implements Serializable {
    public final Object first;
    public final Object second;

    public PairValue(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    public final boolean equals(Object obj) {
        // Same instance short-circuits; other types are never equal.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PairValue)) {
            return false;
        }
        PairValue pair = (PairValue) obj;
        return Intrinsics.areEqual(this.first, pair.first) && Intrinsics.areEqual(this.second, pair.second);
    }

    public final int hashCode() {
        Object firstValue = this.first;
        // Null components hash as 0; for example, first hashing to 2 and second to 5 gives 2*31+5
        // = 67.
        int hash = (firstValue == null ? 0 : firstValue.hashCode()) * 31;
        Object secondValue = this.second;
        return hash + (secondValue != null ? secondValue.hashCode() : 0);
    }

    public final String toString() {
        return "(" + this.first + ", " + this.second + ')';
    }
}
