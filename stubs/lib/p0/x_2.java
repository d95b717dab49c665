// androidx.compose.material3.ColorScheme under its minified name (n = background, s_3 = onSurfaceVariant, packed).
package p0;

import androidx.compose.material3.ColorScheme;

public final class x_2 {
    public final ColorScheme a;
    public final long n;
    public final long s_3;

    public x_2(ColorScheme scheme) {
        a = scheme;
        n = s0.MainScreenHandOns.background(scheme);
        s_3 = s0.MainScreenHandOns.onSurfaceVariant(scheme);
    }
}
