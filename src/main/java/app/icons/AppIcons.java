package app.icons;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.SearchKt;

/** Icons of the bind screen as the renamed ImageVector (t1.e_2), built once. */
public final class AppIcons {
    private static t1.e_2 emptyState;

    private AppIcons() {
    }

    /** The empty device list's icon (a search glass: still looking for the cane). */
    public static t1.e_2 emptyStateIcon() {
        if (emptyState == null) {
            emptyState = new t1.e_2(SearchKt.getSearch(Icons.Rounded.INSTANCE));
        }
        return emptyState;
    }
}
