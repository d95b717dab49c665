// kotlin.collections.ArraysKt (copyOfRange) under a minified name.
package a8;

public final class m_2 {
    public static byte[] o0(byte[] array, int fromIndex, int toIndex) {
        return kotlin.collections.ArraysKt.copyOfRange(array, fromIndex, toIndex);
    }
}
