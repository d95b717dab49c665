// androidx.compose.material3.OutlinedTextFieldKt/Defaults under a minified name: the field a is the
// minimum height in dp (OutlinedTextFieldDefaults.MinHeight), the method a OutlinedTextField in its R8
// form (values left at false, 0 or null take the defaults; the visual transformation and keyboard
// actions are v2.r_2 and g0.s0_2).
package p0;

public final class e1_2 {
    public static final float a = 56.0F;

    private e1_2() {
    }

    public static void a(String value, n8.c_2 onValueChange, g1.p modifier, boolean readOnly, Object textStyle, Object label,
                         Object placeholder, boolean isError, Object visualTransformation, g0.t0_2 keyboardOptions,
                         Object keyboardActions, boolean singleLine, int maxLines, int minLines, Object shape, Object colors,
                         s0.o_2 composer, int changed, int changed1, int defaults) {
        s0.MainScreenHandOns.outlinedTextField(value, onValueChange, modifier == null ? null : g1.p.real(modifier), label, placeholder,
                isError, keyboardOptions == null ? null : keyboardOptions.a, singleLine,
                (androidx.compose.ui.text.input.VisualTransformation) visualTransformation,
                keyboardActions == null ? null : ((g0.s0_2) keyboardActions).a, composer.c, 0);
        composer.r();
    }
}
