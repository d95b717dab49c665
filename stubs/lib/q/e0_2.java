// androidx.collection.MutableObjectList under its minified name: the backing array (a) and the number of
// elements in use (b), as the code reads them.
package q;

public final class e0_2 {
    public Object[] a = new Object[16];
    public int b;
}
