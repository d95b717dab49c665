// okhttp3.Response.
package h9;

import java.io.Closeable;

import okhttp3.Response;

public final class d0_2 implements Closeable {
    public final Response response;
    /** request. */
    public final a0_2 i;
    /** code. */
    public final int l;
    /** body. */
    public final f0_2 o;

    public d0_2(Response response) {
        this.response = response;
        this.i = new a0_2(response.request());
        this.l = response.code();
        this.o = response.body() == null ? null : new f0_2(response.body());
    }

    /** isSuccessful. */
    public boolean c() {
        return response.isSuccessful();
    }

    @Override
    public void close() {
        response.close();
    }
}
