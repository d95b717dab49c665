package app.norvonia.support;

import android.content.Context;

/**
 * Icons the screens build once and keep: the dashboard icon is built by SettingsLambda on first
 * use and stored here.
 */
public final class IconCache {
    public static t1.e_2 dashboardIcon;

    private IconCache() {
    }

    /** Drops the kept icons, so the next composition builds them again for the current configuration. */
    public static void refresh(Context context) {
        dashboardIcon = null;
    }
}
