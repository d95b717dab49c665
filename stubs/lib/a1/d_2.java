// okhttp3.Request.Builder (the int argument is the merged class's kind; 2 is the request builder).
package a1;

import h9.a0_2;

import okhttp3.Request;
import okhttp3.RequestBody;

public class d_2 {
    public final Request.Builder builder = new Request.Builder();

    public d_2(int kind) {
    }

    /** url. */
    public void A(String url) {
        builder.url(url);
    }

    /** method. */
    public void u(String method, RequestBody body) {
        builder.method(method, body);
    }

    /** header. */
    public void s(String name, String value) {
        builder.header(name, value);
    }

    /** build. */
    public a0_2 g() {
        return new a0_2(builder.build());
    }
}
