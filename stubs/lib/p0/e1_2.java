// androidx.compose.material3.OutlinedTextFieldKt/Defaults under a minified name: a is the field's
// minimum height in dp (OutlinedTextFieldDefaults.MinHeight).
package p0;

public final class e1_2 {
    public static final float a = 56.0F;

    private e1_2() {
    }
}
