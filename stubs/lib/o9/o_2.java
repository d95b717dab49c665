// okhttp3.internal.http2.Http2Connection under its minified name (wraps the real connection): b closes it
// with the connection and stream error codes, each given as ErrorCode ordinal + 1 (R8's unboxed enum).
package o9;

import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;

public final class o_2 {
    public final Http2Connection connection;

    public o_2(Http2Connection connection) {
        this.connection = connection;
    }

    public void b(int connectionCode, int streamCode, java.io.IOException cause) {
        connection.close$okhttp(ErrorCode.values()[connectionCode - 1], ErrorCode.values()[streamCode - 1], cause);
    }
}
