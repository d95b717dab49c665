// okhttp3.OkHttpClient.Builder: the options the callers set; y_2 builds the client from them.
package h9;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public final class x_2 {
    public final OkHttpClient.Builder builder = new OkHttpClient.Builder();
    /** retryOnConnectionFailure. */
    public boolean f = true;
    /** callTimeout in milliseconds (0: none). */
    public int x;
    /** pingInterval in milliseconds (0: none). */
    public int y;

    /** connectTimeout in seconds. */
    public void a(long seconds) {
        builder.connectTimeout(seconds, TimeUnit.SECONDS);
    }

    /** readTimeout. */
    public void b(long timeout, TimeUnit unit) {
        builder.readTimeout(timeout, unit);
    }

    OkHttpClient.Builder finish() {
        return builder.retryOnConnectionFailure(f)
                .callTimeout(x, TimeUnit.MILLISECONDS)
                .pingInterval(y, TimeUnit.MILLISECONDS);
    }
}
