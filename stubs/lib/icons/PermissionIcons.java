// The permissions icon under a readable name (material Rounded.Lock, built once).
package icons;

public final class PermissionIcons {
    private static graphics.ItemIcon icon;

    public static graphics.ItemIcon permissions() {
        if (icon == null) {
            icon = new graphics.ItemIcon(androidx.compose.material.icons.rounded.LockKt.getLock(androidx.compose.material.icons.Icons.Rounded.INSTANCE));
        }
        return icon;
    }
}
