// An iterator over a kotlin Sequence under its minified name; hasNext and next hand on to the sequence's.
package q;

import java.util.Iterator;

import kotlin.sequences.Sequence;

public final class h0_2 implements Iterator<Object> {
    public final Iterator<Object> iterator;

    public h0_2(Sequence<Object> sequence) {
        this.iterator = sequence.iterator();
    }

    public boolean hasNext() {
        return iterator.hasNext();
    }

    public Object next() {
        return iterator.next();
    }
}
