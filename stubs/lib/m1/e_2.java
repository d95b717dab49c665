// androidx.compose.ui.geometry.Size under its minified name (boxed): a is the packed value, width in the
// high 32 bits and height in the low, each as float bits; b is minDimension of a packed size.
package m1;

public final class e_2 {
    public final long a;

    public e_2(long packed) {
        a = packed;
    }

    public static float b(long size) {
        return Math.min(Math.abs(Float.intBitsToFloat((int) (size >> 32))), Math.abs(Float.intBitsToFloat((int) size)));
    }
}
