// kotlin.collections.MapsKt.linkedMapOf, kotlin.io.CloseableKt.closeFinally and okhttp3.MediaType.get
// under a minified name that R8 shares between them.
package a8;

import java.util.LinkedHashMap;

public final class z_2 {
    public static LinkedHashMap w(z7.f_2... pairs) {
        LinkedHashMap map = new LinkedHashMap();
        for (z7.f_2 pair : pairs) {
            map.put(pair.i, pair.j);
        }
        return map;
    }

    public static void k(java.io.Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    /** okhttp3.MediaType.get(String). */
    public static h9.u_2 n(String mediaType) {
        return new h9.u_2(okhttp3.MediaType.get(mediaType));
    }
}
