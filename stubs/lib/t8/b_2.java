// kotlin.ranges.IntRange under its minified name (i = first, j = last); iterates through the real range.
package t8;

public class b_2 implements Iterable {
    public final kotlin.ranges.IntRange range;

    public final int i;
    public final int j;

    public b_2(kotlin.ranges.IntRange range) {
        this.range = range;
        this.i = range.getFirst();
        this.j = range.getLast();
    }

    public a8.y_2 iterator() {
        return new a8.y_2(range.iterator());
    }
}
