// okhttp3.MediaType.Companion.get (toMediaType) and kotlin.io.CloseableKt.closeFinally.
package util;

import java.io.Closeable;

import http.HttpBodyType;
import okhttp3.MediaType;

public final class IoExtensions {
    private IoExtensions() {
    }

    public static HttpBodyType toMediaType(String text) {
        return new HttpBodyType(MediaType.get(text));
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
