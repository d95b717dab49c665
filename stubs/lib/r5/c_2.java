// okhttp3.RequestBody.Companion (create).
package r5;

import h9.u_2;

import okhttp3.RequestBody;

public class c_2 {
    /** RequestBody.create(content, contentType). */
    public static RequestBody g(String content, u_2 contentType) {
        return RequestBody.create(content, contentType == null ? null : contentType.mediaType);
    }
}
