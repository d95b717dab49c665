// The resume (play) icon under a readable name (material Rounded.PlayArrow, built once).
package icons;

public final class PlayIcons {
    private static graphics.ItemIcon icon;

    public static graphics.ItemIcon play() {
        if (icon == null) {
            icon = new graphics.ItemIcon(androidx.compose.material.icons.rounded.PlayArrowKt.getPlayArrow(androidx.compose.material.icons.Icons.Rounded.INSTANCE));
        }
        return icon;
    }
}
