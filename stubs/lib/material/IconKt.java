// androidx.compose.material3.IconKt under a readable name: icon and Icon are Icon(ImageVector, ...) as p0.k0_2.a.
package material;

public final class IconKt {
    private IconKt() {
    }

    public static void icon(vector.ImageVector icon, String description, Object modifier, long tint, s0.o_2 composer, int changed, int defaults) {
        p0.k0_2.a((t1.e_2) icon, description, (g1.p) modifier, tint, composer, changed, defaults);
    }

    public static void Icon(vector.ItemIcon icon, String description, Object modifier, long tint, s0.o_2 composer, int changed, int defaults) {
        p0.k0_2.a((t1.e_2) icon, description, (g1.p) modifier, tint, composer, changed, defaults);
    }
}
