// okhttp3.OkHttpClient.Builder under its minified name (a = connectTimeout in seconds, b = readTimeout).
package h9;

import java.util.concurrent.TimeUnit;
import okhttp3.OkHttpClient;

public final class x_2 {
    public final OkHttpClient.Builder builder = new OkHttpClient.Builder();

    public final void a(long seconds) {
        builder.connectTimeout(seconds, TimeUnit.SECONDS);
    }

    public final void b(long timeout, TimeUnit unit) {
        builder.readTimeout(timeout, unit);
    }
}
