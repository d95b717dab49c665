// okhttp3.RequestBody.Companion.create(String, MediaType) (toRequestBody; createBody for the renamed types) under a
// minified holder name.
package engine;

import java.nio.charset.StandardCharsets;

import http.HttpBodyType;
import http.HttpRequestBody;

public final class CaneEngineHolder {
    private CaneEngineHolder() {
    }

    public static okhttp3.RequestBody toRequestBody(String text, http.ContentType type) {
        return okhttp3.RequestBody.create(text, type == null ? null : type.mediaType);
    }

    public static HttpRequestBody createBody(String text, HttpBodyType type) {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        return new HttpRequestBody(type, bytes.length, bytes);
    }
}
