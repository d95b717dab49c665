// androidx.navigation.compose.NavGraphBuilderKt under a minified name that R8 shares with other classes:
// i is composable(route, content); the content gets its scope as s.k_2 and its entry as w4.d_2.
package n0;

import androidx.compose.animation.AnimatedContentScope;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.compose.NavGraphBuilderKt;

import java.util.Collections;

public final class f_2 {
    public static void i(w4.r_2 builder, String route, a1.i content) {
        NavGraphBuilderKt.composable(builder.a, route, Collections.emptyList(), Collections.emptyList(), null, null, null, null,
                null, (scope, entry, composer, changed) -> {
                    content.invoke(new s.k_2((AnimatedContentScope) scope), w4.d_2.of((NavBackStackEntry) entry), composer, changed);
                    return kotlin.Unit.INSTANCE;
                });
    }
}
