// kotlin.collections.MapsKt.linkedMapOf, kotlin.io.CloseableKt.closeFinally, okhttp3.MediaType.get and icons (r, o, q)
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

    /** Icons.Outlined.Home. */
    public static t1.e_2 r() {
        return new t1.e_2(androidx.compose.material.icons.outlined.HomeKt.getHome(androidx.compose.material.icons.Icons.Outlined.INSTANCE));
    }

    /** The cached Rounded.ContentCopy icon (built by its first user). */
    public static t1.e_2 l;

    /** Icons.AutoMirrored.Rounded.ArrowBack (the route screen's back button). */
    public static t1.e_2 o() {
        return new app.text.ItemIcon(androidx.compose.material.icons.automirrored.rounded.ArrowBackKt.getArrowBack(androidx.compose.material.icons.Icons.AutoMirrored.Rounded.INSTANCE));
    }
    /** Icons.Rounded.Notifications (the alarm self-test row). */
    public static t1.e_2 q() {
        return new t1.e_2(androidx.compose.material.icons.rounded.NotificationsKt.getNotifications(androidx.compose.material.icons.Icons.Rounded.INSTANCE));
    }
}
