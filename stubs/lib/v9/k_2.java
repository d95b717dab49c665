// okio.BufferedSource.
package v9;

import java.io.InputStream;

import okio.BufferedSource;

public class k_2 {
    public final BufferedSource source;

    public k_2(BufferedSource source) {
        this.source = source;
    }

    /** inputStream. */
    public InputStream J() {
        return source.inputStream();
    }

    /** readFully(sink): EOFException when the source ends first. */
    public void readFully(byte[] sink) throws java.io.IOException {
        source.readFully(sink);
    }

    /** readByte. */
    public byte readByte() throws java.io.IOException {
        return source.readByte();
    }

    /** readInt (big-endian). */
    public int readInt() throws java.io.IOException {
        return source.readInt();
    }
}
