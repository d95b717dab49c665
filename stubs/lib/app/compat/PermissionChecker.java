// androidx.core.content.ContextCompat.checkSelfPermission (0 = granted) under a renamed name.
package app.compat;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class PermissionChecker {
    private PermissionChecker() {
    }

    public static int check(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
