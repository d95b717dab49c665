// okhttp3.RequestBody.Companion (create) and androidx.compose.ui.unit.TextUnitKt (y is Int.sp, as
// its packed long) under a minified holder that R8 shares between them. p is the cached Rounded.Check icon.
// o is a material icon (Icons.Rounded.Refresh) that R8 moved into the same holder;
// f is an icon cache. As an instance it is androidx.compose.ui.modifier.ModifierLocalMap (e contains, m get).
package r5;

import h9.u_2;

import okhttp3.RequestBody;

public class c_2 {
    /** androidx.compose.ui.modifier.ModifierLocalMap.contains(key), which this base answers for no key. */
    public boolean e(app.modifier.LocalKey key) {
        return false;
    }

    /** ModifierLocalMap.get(key), for a key that contains(key) confirmed. */
    public Object m(app.modifier.LocalKey key) {
        throw new IllegalStateException("No modifier local provided for this key");
    }

    /** RequestBody.create(content, contentType). */
    public static RequestBody g(String content, u_2 contentType) {
        return RequestBody.create(content, contentType == null ? null : contentType.mediaType);
    }

    public static long y(int value) {
        return androidx.compose.ui.unit.TextUnitKt.getSp(value);
    }

    /** The cached Rounded.Devices icon (built by its first user). */
    public static t1.e_2 f;

    private static t1.e_2 check;

    /** The check icon (Rounded.Check), built once. */
    public static t1.e_2 p() {
        if (check == null) {
            check = new t1.e_2(androidx.compose.material.icons.rounded.CheckKt.getCheck(androidx.compose.material.icons.Icons.Rounded.INSTANCE));
        }
        return check;
    }

    /** Icons.Rounded.Refresh (the connect/bind icon). */
    public static t1.e_2 o() {
        return new t1.e_2(androidx.compose.material.icons.rounded.RefreshKt.getRefresh(androidx.compose.material.icons.Icons.Rounded.INSTANCE));
    }

    /** Icons.Rounded.Build (the voice-engine rows). */
    public static t1.e_2 s() {
        return new t1.e_2(androidx.compose.material.icons.rounded.BuildKt.getBuild(androidx.compose.material.icons.Icons.Rounded.INSTANCE));
    }

    /** Icons.Rounded.Add (zoom in on the route map). */
    public static t1.e_2 n() {
        return new t1.e_2(androidx.compose.material.icons.rounded.AddKt.getAdd(androidx.compose.material.icons.Icons.Rounded.INSTANCE));
    }
}
