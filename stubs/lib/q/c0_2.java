// androidx.collection.MutableObjectFloatMap under its minified name (wraps the real map): b findKeyIndex,
// c the values (refreshed after each call), d set.
package q;

public final class c0_2 {
    public final androidx.collection.MutableObjectFloatMap a;
    public float[] c;

    public c0_2(androidx.collection.MutableObjectFloatMap map) {
        a = map;
        c = map.values;
    }

    public int b(Object key) {
        int index = a.findKeyIndex(key);
        c = a.values;
        return index;
    }

    public void d(Object key, float value) {
        a.set(key, value);
        c = a.values;
    }
}
