// okhttp3.ResponseBody.
package h9;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.BufferedSource;

public final class f0_2 extends ResponseBody {
    public final ResponseBody body;

    public f0_2(ResponseBody body) {
        this.body = body;
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public long contentLength() {
        return body.contentLength();
    }

    @Override
    public BufferedSource source() {
        return body.source();
    }

    /** bytes. */
    public byte[] b() throws IOException {
        return bytes();
    }

    /** source. */
    public v9.k_2 i() {
        return new v9.k_2(source());
    }

    /** string. */
    public String j() throws IOException {
        return string();
    }
}
