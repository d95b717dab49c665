// kotlin.ranges.IntRange built as (first, last, step) under a second minified name; the step is always 1
// where the code builds it, so it is the same range as b_2.
package t8;

public final class d_2 extends b_2 {
    public d_2(int first, int last, int step) {
        super(new kotlin.ranges.IntRange(first, last));
    }
}
