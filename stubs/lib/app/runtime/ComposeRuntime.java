// androidx.compose.runtime helpers (Updater.set, updateChangedFlags, mutableStateOf, CompositionLocalProvider)
// under a readable name.
package app.runtime;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;

/** The same hand-on as {@link runtime.ComposeRuntime}, under the name its callers use. */
public final class ComposeRuntime extends runtime.ComposeRuntime {
    /** CompositionLocalProvider(value, content). */
    public static void provide(app.locals.ComposableSlot value, app.functional.Function2 content, s0.o_2 composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(value.value, content(content), composer.c, changed);
        composer.r();
    }

    /** CompositionLocalProvider(values..., content). */
    public static void provideAll(app.locals.ComposableSlot[] values, app.functional.Function2 content, s0.o_2 composer, int changed) {
        ProvidedValue<?>[] real = new ProvidedValue<?>[values.length];
        for (int i = 0; i < values.length; i++) {
            real[i] = values[i].value;
        }
        CompositionLocalKt.CompositionLocalProvider(real, content(content), composer.c, changed);
        composer.r();
    }

    /** The content as the real runtime calls it, handed the composer under the renamed type. */
    private static kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Integer, kotlin.Unit> content(app.functional.Function2 content) {
        return (composer, changed) -> {
            content.invoke(s0.o_2.of(composer), changed);
            return kotlin.Unit.INSTANCE;
        };
    }
}
