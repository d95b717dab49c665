// okhttp3.Request.Builder (the int is the default-argument mask of the decompiled constructor call).
package app.persistent;

import okhttp3.Request;

public class HttpRequestBuilder extends Request.Builder {
    public HttpRequestBuilder(int mask) {
        super();
    }
}
