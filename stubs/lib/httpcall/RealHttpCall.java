// okhttp3.internal.connection.RealCall: execute() answers with the renamed http.HttpResponse.
package httpcall;

import http.HttpResponse;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.internal.connection.RealCall;

public final class RealHttpCall {
    public final RealCall call;

    public RealHttpCall(OkHttpClient client, Request request, boolean forWebSocket) {
        this.call = new RealCall(client, request, forWebSocket);
    }

    public RealHttpCall(httpcore.HttpCallFactory client, Request request, boolean forWebSocket) {
        this((OkHttpClient) client, request, forWebSocket);
    }

    /** The app's client is both an OkHttpClient and a call factory. */
    public RealHttpCall(h9.y_2 client, Request request, boolean forWebSocket) {
        this((OkHttpClient) client, request, forWebSocket);
    }

    /** As from Kotlin: an IOException is not declared. */
    public HttpResponse execute() {
        return new HttpResponse(call.execute());
    }
}
