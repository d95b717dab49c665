// androidx.navigation.NavGraphBuilder under its minified name: wraps the real builder the NavHost hands
// to its graph lambda (see n0.b_2 and n0.f_2).
package w4;

import androidx.navigation.NavGraphBuilder;

public final class r_2 {
    public final NavGraphBuilder a;

    public r_2(NavGraphBuilder builder) {
        a = builder;
    }
}
