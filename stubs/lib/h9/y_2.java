// okhttp3.OkHttpClient, built from the renamed builder.
package h9;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocketListener;

import u9.f_2;

public class y_2 extends OkHttpClient implements httpcore.HttpCallFactory {
    public y_2(x_2 builder) {
        super(builder.finish());
    }

    @Override
    public f_2 newWebSocket(Request request, WebSocketListener listener) {
        return f_2.of(super.newWebSocket(request, listener));
    }
}
