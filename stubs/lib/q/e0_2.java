// androidx.collection.MutableObjectList under its minified name (wraps the real list): g is indexOf,
// a add.
package q;

import androidx.collection.MutableObjectList;

public final class e0_2 {
    public final MutableObjectList<Object> list = new MutableObjectList<>();

    public final int g(Object element) {
        return list.indexOf(element);
    }

    public final void a(Object element) {
        list.add(element);
    }
}
