// okhttp3.OkHttpClient built from an http.HttpClientBuilder (with its call timeout).
package http;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class HttpCallFactory {
    public final OkHttpClient client;

    public HttpCallFactory(HttpClientBuilder builder) {
        this.client = builder.builder.callTimeout(builder.callTimeout, TimeUnit.MILLISECONDS).build();
    }
}
