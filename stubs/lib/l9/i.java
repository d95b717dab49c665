// okhttp3.internal.connection.RealCall.
package l9;

import java.io.IOException;

import h9.a0_2;
import h9.d0_2;

import okhttp3.OkHttpClient;
import okhttp3.internal.connection.RealCall;

public final class i {
    public final RealCall call;

    public i(OkHttpClient client, a0_2 request, boolean forWebSocket) {
        call = new RealCall(client, request.request, forWebSocket);
    }

    /** execute. */
    public d0_2 f() throws IOException {
        return new d0_2(call.execute());
    }
}
