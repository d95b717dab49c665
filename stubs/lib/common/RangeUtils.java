// kotlin.ranges.RangesKt.until under a renamed name.
package common;

public final class RangeUtils {
    public static ranges.IntRange until(int start, int endExclusive) {
        return new ranges.IntRange(kotlin.ranges.RangesKt.until(start, endExclusive));
    }
}
