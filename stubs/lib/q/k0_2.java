// androidx.collection.ScatterSet under its minified name (a metadata, b elements, copied from the real
// set); R8 gave the composition's read observer (Function1, a(value)) the same name.
package q;

public class k0_2 {
    public long[] a;
    public Object[] b;

    public k0_2(androidx.collection.ScatterSet<?> set) {
        a = set.metadata;
        b = set.elements;
    }

    protected k0_2() {
    }

    /** The read observer: hands the value on. */
    public void a(Object value) {
    }
}
