// kotlin.collections.IndexingIterator-like list iterator under its minified name: walks the list from
// the given index.
package a8;

import java.util.Iterator;
import java.util.List;

public final class c_2 implements Iterator {
    private final Iterator it;

    public c_2(int index, List list) {
        it = list.listIterator(index);
    }

    @Override
    public boolean hasNext() {
        return it.hasNext();
    }

    @Override
    public Object next() {
        return it.next();
    }
}
