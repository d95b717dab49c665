// kotlin.ranges.IntRange under its minified name; iterates through the real range.
package t8;

public final class b_2 implements Iterable {
    public final kotlin.ranges.IntRange range;

    public b_2(kotlin.ranges.IntRange range) {
        this.range = range;
    }

    public a8.y_2 iterator() {
        return new a8.y_2(range.iterator());
    }
}
