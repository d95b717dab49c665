/*
 * Immutable three-value holder with component-wise equality, with nulls allowed.
 */
package app.util.lazy;

import kotlin.jvm.internal.Intrinsics;
import java.io.Serializable;

public final class TripleValue implements Serializable {
    public final Object first;
    public final Object second;
    public final Object third;

    public TripleValue(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TripleValue)) {
            return false;
        }
        TripleValue triple = (TripleValue) obj;
        // Components are compared in order, and the first mismatch ends the check.
        return Intrinsics.areEqual(this.first, triple.first) && Intrinsics.areEqual(this.second, triple.second) && Intrinsics.areEqual(this.third, triple.third);
    }

    public final int hashCode() {
        Object firstValue = this.first;
        int hash = (firstValue == null ? 0 : firstValue.hashCode()) * 31;
        Object secondValue = this.second;
        // Folds left to right with multiplier 31 and nulls as 0; for example, hashes 1, 2, 3 give
        // (1*31+2)*31+3 = 1026.
        int hash2 = (hash + (secondValue == null ? 0 : secondValue.hashCode())) * 31;
        Object thirdValue = this.third;
        return hash2 + (thirdValue != null ? thirdValue.hashCode() : 0);
    }

    public final String toString() {
        // Prints as (a, b, c).
        return "(" + this.first + ", " + this.second + ", " + this.third + ')';
    }
}
