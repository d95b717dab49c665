// okhttp3.RequestBody.Companion.create(String, MediaType) under a renamed name.
package body;

import okhttp3.RequestBody;

public final class CaneEngineHolder {
    private CaneEngineHolder() {
    }

    public static RequestBody requestBody(String content, http.ContentType contentType) {
        return RequestBody.create(content, contentType.mediaType);
    }
}
