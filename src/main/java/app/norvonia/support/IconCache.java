package app.norvonia.support;

import android.content.Context;

/**
 * Icons the screens build once and keep: the dashboard icon is built by SettingsLambda on first
 * use and stored here; the status (lock) and back-arrow icons are built here on first use.
 */
public final class IconCache {
    public static t1.e_2 dashboardIcon;
    private static t1.e_2 statusIcon;
    private static t1.e_2 backArrow;

    private IconCache() {
    }

    /** Drops the kept icons, so the next composition builds them again for the current configuration. */
    public static void refresh(Context context) {
        dashboardIcon = null;
        statusIcon = null;
        backArrow = null;
    }

    /** The "locked to this cane" status icon (Rounded.Lock). */
    public static t1.e_2 statusIcon() {
        if (statusIcon == null) {
            statusIcon = new t1.e_2(androidx.compose.material.icons.rounded.LockKt.getLock(androidx.compose.material.icons.Icons.Rounded.INSTANCE));
        }
        return statusIcon;
    }

    /** The back arrow of the top bars (AutoMirrored.Filled.ArrowBack). */
    public static t1.e_2 backArrow() {
        if (backArrow == null) {
            backArrow = new t1.e_2(androidx.compose.material.icons.automirrored.filled.ArrowBackKt.getArrowBack(
                    androidx.compose.material.icons.Icons.AutoMirrored.Filled.INSTANCE));
        }
        return backArrow;
    }
}
