// okhttp3.Request.
package h9;

import okhttp3.Request;

public final class a0_2 {
    public final Request request;
    /** url. */
    public final s_2 b;

    public a0_2(Request request) {
        this.request = request;
        this.b = new s_2(request.url());
    }
}
