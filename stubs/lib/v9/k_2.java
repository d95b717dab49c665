// okio.BufferedSource.
package v9;

import java.io.InputStream;

import okio.BufferedSource;

public final class k_2 {
    public final BufferedSource source;

    public k_2(BufferedSource source) {
        this.source = source;
    }

    /** inputStream. */
    public InputStream J() {
        return source.inputStream();
    }
}
