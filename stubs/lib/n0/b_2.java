// androidx.navigation.compose.NavHostKt under a minified name that R8 shares with other classes: a is
// NavHost as the app's one call site was shrunk, with its constant start destination "home" folded in.
// The transitions get their scope as s.q_2 and return renamed transitions (s.n0_2, s.o0_2); the graph builder gets a w4.r_2.
// n is a material icon that R8 moved into the same holder.
package n0;

import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.ui.Alignment;
import androidx.navigation.compose.NavHostKt;

public final class b_2 {
    public static void a(w4.t_2 navController, g1.p modifier, String route, n8.c_2 enter, n8.c_2 exit, n8.c_2 popEnter,
                         n8.c_2 popExit, n8.c_2 builder, s0.o_2 composer, int changed) {
        NavHostKt.NavHost(navController, "home", g1.p.real(modifier), Alignment.Companion.getTopStart(), route,
                scope -> ((s.n0_2) enter.d(new s.q_2(scope))).a,
                scope -> ((s.o0_2) exit.d(new s.q_2(scope))).a,
                scope -> ((s.n0_2) popEnter.d(new s.q_2(scope))).a,
                scope -> ((s.o0_2) popExit.d(new s.q_2(scope))).a,
                null,
                graph -> {
                    builder.d(new w4.r_2(graph));
                    return kotlin.Unit.INSTANCE;
                },
                composer.c, 0, 0, 0);
        composer.r();
    }

    /** Icons.Rounded.Search (scanning for local servers). */
    public static t1.e_2 n() {
        return new t1.e_2(androidx.compose.material.icons.rounded.SearchKt.getSearch(androidx.compose.material.icons.Icons.Rounded.INSTANCE));
    }

    /** Icons.Rounded.LocationOn (route map style 2). */
    public static t1.e_2 o() {
        return new t1.e_2(androidx.compose.material.icons.rounded.LocationOnKt.getLocationOn(androidx.compose.material.icons.Icons.Rounded.INSTANCE));
    }

    /** Icons.Rounded.Place (route map style 1). */
    public static t1.e_2 m() {
        return new t1.e_2(androidx.compose.material.icons.rounded.PlaceKt.getPlace(androidx.compose.material.icons.Icons.Rounded.INSTANCE));
    }
}
