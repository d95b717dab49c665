// androidx.collection.MutableScatterMap under its minified name (wraps the real map): a metadata, b keys,
// c values, refreshed after each change.
package q;

public class j0_2 {
    public final androidx.collection.MutableScatterMap<Object, Object> map;
    public long[] a;
    public Object[] b;
    public Object[] c;

    public j0_2() {
        map = new androidx.collection.MutableScatterMap<>(6);
        refresh();
    }

    public Object get(Object key) {
        return map.get(key);
    }

    public void put(Object key, Object value) {
        map.set(key, value);
        refresh();
    }

    public Object remove(Object key) {
        Object old = map.remove(key);
        refresh();
        return old;
    }

    private void refresh() {
        a = map.metadata;
        b = map.keys;
        c = map.values;
    }
}
