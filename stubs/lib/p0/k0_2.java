// androidx.compose.material3.IconKt under its minified name: a is Icon(ImageVector, ...).
package p0;

public final class k0_2 {
    public static void a(t1.e_2 icon, String description, g1.p modifier, long tint, s0.o_2 composer, int changed, int defaults) {
        s0.ComposeHandOns.icon(icon.a, description, modifier == null ? null : modifier.a, tint, composer.c, 0);
        composer.r();
    }
}
