// kotlin.ranges.IntRange under a renamed name; iterates first..last.
package ranges;

public final class IntRange implements Iterable<Integer> {
    public final kotlin.ranges.IntRange range;

    public IntRange(kotlin.ranges.IntRange range) {
        this.range = range;
    }

    public IntRangeIterator iterator() {
        return new IntRangeIterator(range.getFirst(), range.getLast());
    }
}
