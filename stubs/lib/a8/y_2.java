// kotlin.collections.IntIterator under its minified name: hands on to the real iterator of an IntRange.
package a8;

public final class y_2 extends kotlin.collections.IntIterator {
    private final kotlin.collections.IntIterator inner;

    public y_2(kotlin.collections.IntIterator inner) {
        this.inner = inner;
    }

    public boolean hasNext() {
        return inner.hasNext();
    }

    public int nextInt() {
        return inner.nextInt();
    }
}
