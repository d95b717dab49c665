// okhttp3.RequestBody over a byte array (RequestBody.create(bytes, type, 0, length)).
package http;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

public class HttpRequestBody extends RequestBody {
    public final HttpBodyType type;
    public final int length;
    public final byte[] bytes;

    /**
     * Length isn't checked against bytes here, unlike okhttp's create, which throws at once.
     */
    public HttpRequestBody(HttpBodyType type, int length, byte[] bytes) {
        this.type = type;
        this.length = length;
        this.bytes = bytes;
    }

    @Override
    public MediaType contentType() {
        return type == null ? null : type.mediaType;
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
