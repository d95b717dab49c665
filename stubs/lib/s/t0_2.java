// Kotlin data-class hashCode glue as R8 outlined it: (hash + field.hashCode()) * factor; i is an inlined
// remember { MutableInteractionSource() }.
package s;

public final class t0_2 {
    private t0_2() {
    }

    public static int a(int value, int hash, int factor) {
        return (hash + Integer.hashCode(value)) * factor;
    }

    public static int b(int hash, int factor, long value) {
        return (hash + Long.hashCode(value)) * factor;
    }

    public static int c(int hash, boolean value, int factor) {
        return (hash + Boolean.hashCode(value)) * factor;
    }

    public static String f(String prefix, int number, String suffix) {
        return prefix + number + suffix;
    }

    public static String g(String prefix, String text, String suffix) {
        return prefix + text + suffix;
    }

    /** remember { MutableInteractionSource() } as inlined: a new source, stored in the slot. */
    public static x.k_2 i(s0.o_2 composer) {
        x.k_2 source = new x.k_2(androidx.compose.foundation.interaction.InteractionSourceKt.MutableInteractionSource());
        composer.i0(source);
        return source;
    }

    public static String e(int first, String prefix, String middle, int second) {
        return prefix + first + middle + second;
    }
}
