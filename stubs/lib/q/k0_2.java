// androidx.collection.MutableScatterSet under its minified name (wraps the real set): a adds a value; the
// fields a (metadata, eight control bytes per long) and b (elements) are its table, refreshed after each add.
package q;

public final class k0_2 {
    public final androidx.collection.MutableScatterSet<Object> set = new androidx.collection.MutableScatterSet<>(6);
    public long[] a;
    public Object[] b;

    public k0_2() {
        refresh();
    }

    public final boolean a(Object value) {
        boolean added = set.add(value);
        refresh();
        return added;
    }

    private void refresh() {
        a = set.metadata;
        b = set.elements;
    }
}
