// androidx.compose.material3.ColorSchemeKt under its minified name: a is LocalColorScheme, read back as
// the renamed ColorScheme.
package p0;

public final class y_2 {
    public static final s0.p2_2 a = new s0.p2_2(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme(),
            value -> new x_2((androidx.compose.material3.ColorScheme) value));
}
