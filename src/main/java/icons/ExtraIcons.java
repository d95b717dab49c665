package icons;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.PlayArrowKt;

/** More icons of the bind screen as the renamed ImageVector (t1.e_2), built once. */
public final class ExtraIcons {
    private static t1.e_2 demo;

    private ExtraIcons() {
    }

    /** The demo-device button's icon (play: try it without hardware). */
    public static t1.e_2 demoIcon() {
        if (demo == null) {
            demo = new t1.e_2(PlayArrowKt.getPlayArrow(Icons.Rounded.INSTANCE));
        }
        return demo;
    }
}
