// androidx.compose.ui.semantics.SemanticsPropertiesKt under its minified name: a its delegated
// properties' metadata (read from the real class), b(receiver, role) sets the role (Role's int value).
package n2;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;

public final class u_2 {
    public static final u8.d_2[] a = delegatedProperties();

    private u_2() {
    }

    public static void b(w_2 receiver, int role) {
        SemanticsHandOns.setRole(receiver.receiver, role);
    }

    private static u8.d_2[] delegatedProperties() {
        try {
            java.lang.reflect.Field field = SemanticsPropertiesKt.class.getDeclaredField("$$delegatedProperties");
            field.setAccessible(true);
            Object[] properties = (Object[]) field.get(null);
            u8.d_2[] wrapped = new u8.d_2[properties.length];
            for (int i = 0; i < properties.length; i++) {
                wrapped[i] = new u8.d_2(((kotlin.reflect.KProperty<?>) properties[i]).getName());
            }
            return wrapped;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
