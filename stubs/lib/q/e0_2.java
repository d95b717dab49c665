// androidx.collection.MutableObjectList under its minified name: the backing array (a) and the number of
// elements in use (b), as the code reads them; g is indexOf, a(element) add.
package q;

public final class e0_2 {
    public Object[] a = new Object[16];
    public int b;

    public final int g(Object element) {
        for (int i = 0; i < b; i++) {
            if (java.util.Objects.equals(a[i], element)) {
                return i;
            }
        }
        return -1;
    }

    public final void a(Object element) {
        if (b == a.length) {
            a = java.util.Arrays.copyOf(a, b * 2);
        }
        a[b++] = element;
    }
}
