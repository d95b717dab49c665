// okhttp3.RequestBody.Companion.create(String, MediaType?) under a renamed name (the type comes as
// the renamed http.ContentType, or null).
package engine;

import okhttp3.RequestBody;

public final class CaneEngineHolder {
    private CaneEngineHolder() {
    }

    public static RequestBody toRequestBody(String content, http.ContentType type) {
        return RequestBody.create(content, type == null ? null : type.mediaType);
    }
}
