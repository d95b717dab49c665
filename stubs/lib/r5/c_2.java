// okhttp3.RequestBody.Companion (create) and androidx.compose.ui.unit.TextUnitKt (y is Int.sp, as
// its packed long) under a minified holder that R8 shares between them; f is an icon cache.
package r5;

import h9.u_2;

import okhttp3.RequestBody;

public class c_2 {
    /** RequestBody.create(content, contentType). */
    public static RequestBody g(String content, u_2 contentType) {
        return RequestBody.create(content, contentType == null ? null : contentType.mediaType);
    }

    public static long y(int value) {
        return androidx.compose.ui.unit.TextUnitKt.getSp(value);
    }

    /** The cached Rounded.Devices icon (built by its first user). */
    public static t1.e_2 f;
}
