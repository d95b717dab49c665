// androidx.core.content.ContextCompat (checkSelfPermission) under its minified name.
package q3;

import android.content.Context;

public final class d_2 {
    public static int a(Context context, String permission) {
        return androidx.core.content.ContextCompat.checkSelfPermission(context, permission);
    }
}
