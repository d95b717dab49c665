// kotlin.ranges.IntProgressionIterator (step 1) under a renamed name; callers read its hasNext field.
package ranges;

import java.util.NoSuchElementException;

public final class IntRangeIterator extends collections.IntIterator {
    public boolean hasNext;
    private final int last;
    private int next;

    public IntRangeIterator(int first, int last) {
        this.last = last;
        this.next = first;
        this.hasNext = first <= last;
    }

    public boolean hasNext() {
        return hasNext;
    }

    /**
     * Empty range: nextInt returns first, unlike Kotlin's iterator, which throws
     * NoSuchElementException.
     */
    public int nextInt() {
        int value = next;
        if (value == last) {
            if (!hasNext) {
                throw new NoSuchElementException();
            }
            hasNext = false;
        } else {
            next++;
        }
        return value;
    }
}
