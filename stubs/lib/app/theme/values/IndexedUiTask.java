// androidx.compose.material3.MaterialThemeKt under an app.* name: render is MaterialTheme.
package app.theme.values;

public final class IndexedUiTask {
    public static void render(ThemeExtras colorScheme, ThemeSpacing shapes, AppThemeValues typography, app.persistent.ComposeLambda content,
            s0.o_2 composer, int changed) {
        // The changed flags are not passed on here: MaterialTheme always gets 0 for both of its
        // flag arguments.
        androidx.compose.material3.MaterialThemeKt.MaterialTheme(colorScheme.a, shapes.a, typography.a, content, composer.c, 0, 0);
        composer.r();
    }
}
