// androidx.navigation.NavGraph under its minified name (see w4.o_2).
package w4;

import androidx.navigation.NavGraph;

public final class q_2 extends o_2 {
    public static int o;

    q_2(NavGraph graph) {
        super(graph);
    }
}
