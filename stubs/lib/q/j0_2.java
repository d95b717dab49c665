// androidx.collection.MutableScatterMap under its minified name, as its open-addressing table: a the
// metadata (one control byte per slot, eight per long), b the keys, c the values.
package q;

public class j0_2 {
    public long[] a = new long[0];
    public Object[] b = new Object[0];
    public Object[] c = new Object[0];
}
