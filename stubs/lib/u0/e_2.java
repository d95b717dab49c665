// androidx.compose.runtime.collection.MutableVector under its minified name (wraps the real vector):
// b is add, k(index) removeAt, and the field k its size, read again after each change.
package u0;

import androidx.compose.runtime.collection.MutableVector;

public final class e_2 {
    public final MutableVector<Object> a;
    public int k;

    public e_2(Object[] content) {
        a = new MutableVector<>(content, 0);
    }

    public final void b(Object element) {
        a.add(element);
        k = a.getSize();
    }

    public final Object k(int index) {
        Object removed = a.removeAt(index);
        k = a.getSize();
        return removed;
    }

    public final void clear() {
        a.clear();
        k = 0;
    }
}
