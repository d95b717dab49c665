// androidx.collection.MutableScatterSet under its minified name (wraps the real set): a adds, c tests, l removes a value, b clears; the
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

    /** contains. */
    public final boolean c(Object value) {
        return set.contains(value);
    }

    /** remove. */
    public final boolean l(Object value) {
        boolean removed = set.remove(value);
        refresh();
        return removed;
    }

    /** clear. */
    public final void b() {
        set.clear();
        refresh();
    }

    private void refresh() {
        a = set.metadata;
        b = set.elements;
    }
}
