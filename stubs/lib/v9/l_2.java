// okio.ByteString.
package v9;

import okio.ByteString;

public final class l_2 {
    public final ByteString bytes;

    public l_2(ByteString bytes) {
        this.bytes = bytes;
    }

    /** size. */
    public int c() {
        return bytes.size();
    }

    /** getByte. */
    public byte f(int index) {
        return bytes.getByte(index);
    }
}
