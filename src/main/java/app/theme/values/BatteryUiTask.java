package app.theme.values;

import app.persistent.ComposeLambda;

import s0.n1_2;
import s0.o_2;

/**
 * The battery UI wrapper: composes its content in a restart group, restarted by
 * ui.theme.ContentLambda case 1 (its two-argument constructor), like TypographyDefaults.ThemedContent.
 */
public final class BatteryUiTask {
    // Dp.Unspecified: ContentLambda reads the size, and nothing here sizes the content by it.
    public static final float size = Float.NaN;

    public static void render(ComposeLambda content, o_2 composer, int changed) {
        composer.Z(1436352094);
        if (composer.Q(changed & 1, (changed & 3) != 2)) {
            content.invoke(composer.c, 6);
            composer.r();
        } else {
            composer.T();
        }
        n1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ui.theme.ContentLambda(content, changed);
        }
    }
}
