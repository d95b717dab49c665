// androidx.compose.material3.SwitchKt under its minified name: a is Switch(checked, onCheckedChange) with
// the other values at their defaults.
package p0;

public final class w_2 {
    public static void a(boolean checked, n8.c_2 onCheckedChange, g1.p modifier, boolean enabled, Object colors, s0.o_2 composer,
                         int changed) {
        androidx.compose.material3.SwitchKt.Switch(checked, (kotlin.jvm.functions.Function1) onCheckedChange, modifier == null ? null : g1.p.real(modifier), null, true,
                null, null, composer.c, 0, modifier == null ? 124 : 120);
        composer.r();
    }
}
