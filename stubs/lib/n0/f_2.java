// Material icons (Icons.Rounded.*) under a minified holder that R8 shares with navigation-compose code:
// i is NavGraphBuilderKt.composable(route, content); the content gets its scope as s.k_2 and its entry as
// w4.d_2.
package n0;

import androidx.navigation.compose.NavGraphBuilderKt;

import java.util.Collections;

public final class f_2 {
    /** Icons.Rounded.Warning (the alarm-test icon). */
    public static t1.e_2 r() {
        return new t1.e_2(androidx.compose.material.icons.rounded.WarningKt.getWarning(androidx.compose.material.icons.Icons.Rounded.INSTANCE));
    }

    /** Icons.Rounded.PlayArrow (the radio icon). */
    public static t1.e_2 s() {
        return new t1.e_2(androidx.compose.material.icons.rounded.PlayArrowKt.getPlayArrow(androidx.compose.material.icons.Icons.Rounded.INSTANCE));
    }

    public static void i(w4.r_2 builder, String route, a1.i content) {
        NavGraphBuilderKt.composable(builder.a, route, Collections.emptyList(), Collections.emptyList(), null, null, null, null,
                null, (scope, entry, composer, changed) -> {
                    content.invoke(new s.k_2(scope), w4.d_2.of(entry), composer, changed);
                    return kotlin.Unit.INSTANCE;
                });
    }

    /** The Rounded.Remove icon, cached by the code that builds it. */
    public static t1.e_2 k;

    /** The Rounded.SkipPrevious icon, cached by the code that builds it. */
    public static t1.e_2 l;

    /** The Rounded.WbSunny icon, cached by the code that builds it. */
    public static t1.e_2 m;
}
