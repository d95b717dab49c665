// kotlin.ranges.RangesKt (until, coerceIn) under a minified name that R8 shares with other classes.
package n0;

public final class c_2 {
    public static t8.b_2 C(int start, int endExclusive) {
        return new t8.b_2(kotlin.ranges.RangesKt.until(start, endExclusive));
    }

    public static int i(int value, int min, int max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }
}
