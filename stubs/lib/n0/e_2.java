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

    /** The Rounded.Nightlight icon, cached by the code that builds it. */
    public static t1.e_2 a;

    private static t1.e_2 skipNext;

    /** The Rounded.SkipNext icon, built once: the SkipPrevious path beside it (SettingsScreenContent) mirrored. */
    public static t1.e_2 o() {
        if (skipNext == null) {
            t1.d_2 builder = new t1.d_2("Rounded.SkipNext", false);
            h9.p path = a5.d_2.g(17.0F, 6.0F);
            path.e(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
            path.o(10.0F);
            path.e(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
            path.l(1.0F, -0.45F, 1.0F, -1.0F);
            path.h(18.0F, 7.0F);
            path.e(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
            path.c();
            path.j(13.34F, 12.82F);
            path.i(-5.77F, 4.07F);
            path.e(-0.66F, 0.47F, -1.58F, -0.01F, -1.58F, -0.82F);
            path.h(5.99F, 7.93F);
            path.e(0.0F, -0.81F, 0.91F, -1.28F, 1.58F, -0.82F);
            path.i(5.77F, 4.07F);
            path.e(0.57F, 0.4F, 0.57F, 1.24F, 0.0F, 1.64F);
            path.c();
            t1.d_2.a(builder, path.a, new n1.p0_2(n1.s_2.b));
            skipNext = builder.b();
        }
        return skipNext;
    }
}
