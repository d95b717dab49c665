// androidx.collection.MutableScatterSet under a renamed name: the open-addressing table (elements, metadata
// control bytes, 0x80 = empty) that callers scan directly, and clear.
package collection;

public final class SelectionSet {
    public Object[] elements = new Object[0];
    public long[] metadata = new long[] {0x8080808080808080L, 0x8080808080808080L};

    public void clear() {
        java.util.Arrays.fill(elements, null);
        java.util.Arrays.fill(metadata, 0x8080808080808080L);
    }
}
