// okhttp3.RequestBody over a byte array (RequestBody.create(byte[], MediaType)) under its minified name.
package h9;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

import java.io.IOException;

public final class b0_2 extends RequestBody {
    private final MediaType type;
    private final int length;
    private final byte[] bytes;

    /**
     * Length isn't checked against bytes here, unlike okhttp's create, which throws at once.
     */
    public b0_2(MediaType type, int length, byte[] bytes) {
        this.type = type;
        this.length = length;
        this.bytes = bytes;
    }

    @Override
    public MediaType contentType() {
        return type;
    }

    @Override
    public long contentLength() {
        return length;
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        sink.write(bytes, 0, length);
    }
}
