// androidx.navigation.compose.ComposeNavigator.Destination under its minified name: n is its content,
// renamed (e(scope, entry, composer, changed) calls the real content with the real values).
package x4;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.compose.ComposeNavigator;

import kotlin.jvm.functions.Function4;

public final class h_2 extends w4.o_2 {
    public final n8.g_2 n;

    public h_2(ComposeNavigator.Destination destination) {
        super(destination);
        Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, kotlin.Unit> content =
                destination.getContent$navigation_compose_release();
        n = (scope, entry, composer, changed) -> content.invoke(((s.k_2) scope).a, ((w4.d_2) entry).real, (Composer) composer,
                (Integer) changed);
    }
}
