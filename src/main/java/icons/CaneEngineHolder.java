package icons;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.CheckCircleKt;

/** The voice list's icon of the voice in use (a check in a circle) as the renamed ImageVector (t1.e_2), built once. */
public final class CaneEngineHolder {
    private static t1.e_2 active;

    private CaneEngineHolder() {
    }

    public static t1.e_2 activeIcon() {
        if (active == null) {
            active = new t1.e_2(CheckCircleKt.getCheckCircle(Icons.Rounded.INSTANCE));
        }
        return active;
    }
}
