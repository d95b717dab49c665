// androidx.compose.material3.IconKt under an app.* name: icon is Icon(ImageVector, ...) as p0.k0_2.a.
package app.core;

public final class IconView {
    private IconView() {
    }

    public static void icon(Object icon, String description, Object modifier, long tint, s0.o_2 composer, int changed, int defaults) {
        p0.k0_2.a((t1.e_2) icon, description, (g1.p) modifier, tint, composer, changed, defaults);
    }
}
