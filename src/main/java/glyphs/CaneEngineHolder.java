package glyphs;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.RefreshKt;

import vector.ItemIcon;

/**
 * Icons of the bind screen kept once built: the keyboard icon is drawn by ContentDefaults on first
 * use and stored here; the disconnected icon is built here on first use.
 */
public final class CaneEngineHolder {
    public static ItemIcon keyboardIcon;
    private static t1.e_2 disconnected;

    private CaneEngineHolder() {
    }

    /** The scan orb's icon while not scanning (refresh: scan again). */
    public static t1.e_2 disconnectedIcon() {
        if (disconnected == null) {
            disconnected = new t1.e_2(RefreshKt.getRefresh(Icons.Rounded.INSTANCE));
        }
        return disconnected;
    }
}
