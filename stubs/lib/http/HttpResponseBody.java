// okhttp3.ResponseBody.
package http;

import java.io.IOException;

import io.PacketInput;
import okhttp3.ResponseBody;

/**
 * No close() here, unlike okhttp's ResponseBody.
 */
public final class HttpResponseBody {
    public final ResponseBody body;

    public HttpResponseBody(ResponseBody body) {
        this.body = body;
    }

    public byte[] bytes() throws IOException {
        return body.bytes();
    }

    public String string() throws IOException {
        return body.string();
    }

    public PacketInput source() {
        return new PacketInput(body.source());
    }
}
