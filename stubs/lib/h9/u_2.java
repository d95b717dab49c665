// okhttp3.MediaType (also named http.ContentType).
package h9;

import http.ContentType;

import okhttp3.MediaType;

public final class u_2 extends ContentType {
    public u_2(MediaType mediaType) {
        super(mediaType);
    }
}
