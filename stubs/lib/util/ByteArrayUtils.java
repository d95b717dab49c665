// kotlin.collections.ArraysKt.copyOfRange for byte arrays.
package util;

import java.util.Arrays;

public final class ByteArrayUtils {
    private ByteArrayUtils() {
    }

    /**
     * A to past the end pads with zeros here, while Kotlin's copyOfRange throws
     * IndexOutOfBoundsException.
     */
    public static byte[] copyRange(byte[] bytes, int from, int to) {
        return Arrays.copyOfRange(bytes, from, to);
    }
}
