package app.norvonia.support;

import android.content.Context;

/**
 * Icons the screens build once and keep: the dashboard icon is built by SettingsLambda on first
 * use and stored here; the back, home and status icons are built here on first use.
 */
public final class IconCache {
    public static t1.e_2 dashboardIcon;

    private IconCache() {
    }

    /** Drops the kept icons, so the next composition builds them again for the current configuration. */
    public static void refresh(Context context) {
        dashboardIcon = null;
    }

    private static t1.e_2 backArrow;
    private static graphics.ItemIcon homeIcon;
    private static t1.e_2 statusIcon;

    /** The back arrow of the top bars (AutoMirrored.Filled.ArrowBack). */
    public static t1.e_2 backArrow() {
        if (backArrow == null) {
            backArrow = new t1.e_2(androidx.compose.material.icons.automirrored.filled.ArrowBackKt.getArrowBack(androidx.compose.material.icons.Icons.AutoMirrored.Filled.INSTANCE));
        }
        return backArrow;
    }

    /** The home icon (Rounded.Home). */
    public static graphics.ItemIcon homeIcon() {
        if (homeIcon == null) {
            homeIcon = new graphics.ItemIcon(androidx.compose.material.icons.rounded.HomeKt.getHome(androidx.compose.material.icons.Icons.Rounded.INSTANCE));
        }
        return homeIcon;
    }

    /** The locked/ready status icon (Rounded.CheckCircle). */
    public static t1.e_2 statusIcon() {
        if (statusIcon == null) {
            statusIcon = new t1.e_2(androidx.compose.material.icons.rounded.CheckCircleKt.getCheckCircle(androidx.compose.material.icons.Icons.Rounded.INSTANCE));
        }
        return statusIcon;
    }
}
