// androidx.core.app.NavUtils.getParentActivityIntent(Context, ComponentName) under a readable name.
package app.compat;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.core.app.NavUtils;

public final class ParentActivityResolver {
    private ParentActivityResolver() {
    }

    public static Intent parentIntent(Context context, ComponentName component) throws PackageManager.NameNotFoundException {
        return NavUtils.getParentActivityIntent(context, component);
    }
}
