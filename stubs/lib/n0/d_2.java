// Members R8 gathered under one minified name: m is navigation's NavGraph.findStartDestination, A the
// person icon (Icons.Rounded.Person), x the play icon (Icons.Filled.PlayArrow), B and C icons (Face, Settings).
package n0;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.PlayArrowKt;
import androidx.compose.material.icons.rounded.PersonKt;
import androidx.navigation.NavGraph;

public final class d_2 {
    public static w4.o_2 m(w4.q_2 graph) {
        return w4.o_2.of(NavGraph.Companion.findStartDestination((NavGraph) graph.real));
    }

    public static t1.e_2 x() {
        return new t1.e_2(PlayArrowKt.getPlayArrow(Icons.Filled.INSTANCE));
    }

    public static t1.e_2 A() {
        return new t1.e_2(PersonKt.getPerson(Icons.Rounded.INSTANCE));
    }

    /** Icons.Rounded.Face (voice clone, assistant, fall test). */
    public static t1.e_2 B() {
        return new t1.e_2(androidx.compose.material.icons.rounded.FaceKt.getFace(androidx.compose.material.icons.Icons.Rounded.INSTANCE));
    }

    /** Icons.Rounded.Settings. */
    public static t1.e_2 C() {
        return new t1.e_2(androidx.compose.material.icons.rounded.SettingsKt.getSettings(androidx.compose.material.icons.Icons.Rounded.INSTANCE));
    }
}
