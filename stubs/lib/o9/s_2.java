// okhttp3.internal.http2.Http2Reader under its minified name (wraps the real reader): b reads the next
// frame and hands it to the handler; false at the end of the stream.
package o9;

import okhttp3.internal.http2.Http2Reader;

public final class s_2 implements java.io.Closeable {
    public final Http2Reader reader;

    public s_2(Http2Reader reader) {
        this.reader = reader;
    }

    public boolean b(boolean requireSettings, Object handler) throws java.io.IOException {
        return reader.nextFrame(requireSettings, (Http2Reader.Handler) handler);
    }

    @Override
    public void close() throws java.io.IOException {
        reader.close();
    }
}
