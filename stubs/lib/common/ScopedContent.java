// The navigation back-stack entry's SaveableStateProvider (NavBackStackEntryProviderKt, private there)
// under a renamed name: show provides the holder's saved state, under the source's key, to content.
package common;

public final class ScopedContent {
    private ScopedContent() {
    }

    public static void show(source.ContentSource source, app.persistent.ComposeLambda content, s0.o_2 composer, int changed) {
        source.a.SaveableStateProvider(source.key, content, composer.c, 0);
        composer.r();
    }
}
