// androidx.navigation.internal.NavDestinationImpl under its minified name: a id, b the destination, e
// route, f matchRoute.
package f2;

import androidx.navigation.NavDestination;

public final class w1_2 {
    public final int a;
    public final Object b;
    public final Object e;

    public w1_2(w4.o_2 destination) {
        a = destination.real.getId();
        b = destination;
        e = destination.real.getRoute();
    }

    public w4.n_2 f(String route) {
        NavDestination.DeepLinkMatch match = ((w4.o_2) b).real.matchRoute(route);
        return match == null ? null : w4.n_2.of(match);
    }
}
