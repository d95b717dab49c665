// androidx.navigation.compose.NavBackStackEntryProviderKt under a minified name that R8 shares with other
// classes (also kotlin.ExceptionsKt: d is addSuppressed): a is LocalOwnersProvider(entry, holder, content), b the SaveableStateProvider it wraps the
// content in (private there; here keyed by an id the entry's saved state keeps).
package n0;

public final class e_2 {
    private e_2() {
    }

    public static void d(Throwable exception, Throwable suppressed) {
        kotlin.ExceptionsKt.addSuppressed(exception, suppressed);
    }

    public static void a(w4.d_2 entry, d1.c_2 holder, a1.i content, s0.o_2 composer, int changed) {
        androidx.navigation.compose.NavBackStackEntryProviderKt.LocalOwnersProvider(entry.real, holder.a, content, composer.c, 0);
        composer.r();
    }

    public static void b(d1.c_2 holder, a1.i content, s0.o_2 composer, int changed) {
        NavHandOns.saveableStateProvider(holder.a, content, composer.c, 0);
        composer.r();
    }

    /** The Rounded.Refresh icon, cached by the code that builds it. */
    public static t1.e_2 c;
}
