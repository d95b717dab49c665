// androidx.navigation.NavDestination under its minified name: wraps the real destination (j its
// internals as f2.w1_2, i_2 navigator name, k parent graph, b() arguments); equal when the
// destinations are. A graph comes wrapped as w4.q_2, a composable destination as x4.h_2, a dialog as x4.m_2.
package w4;

import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;

import java.util.Map;

public class o_2 {
    public static int m;
    public final NavDestination real;
    public final f2.w1_2 j;
    public final String i_2;
    public final q_2 k;

    protected o_2(NavDestination destination) {
        real = destination;
        j = new f2.w1_2(this);
        i_2 = destination.getNavigatorName();
        k = (q_2) of(destination.getParent());
    }

    public static o_2 of(NavDestination destination) {
        if (destination == null) {
            return null;
        }
        if (destination instanceof androidx.navigation.compose.ComposeNavigator.Destination) {
            return new x4.h_2((androidx.navigation.compose.ComposeNavigator.Destination) destination);
        }
        if (destination instanceof androidx.navigation.compose.DialogNavigator.Destination) {
            return new x4.m_2((androidx.navigation.compose.DialogNavigator.Destination) destination);
        }
        return destination instanceof NavGraph ? new q_2((NavGraph) destination) : new o_2(destination);
    }

    public final Map b() {
        return real.getArguments();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof o_2 && ((o_2) other).real.equals(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
