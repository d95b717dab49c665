// androidx.compose.material3.ColorScheme under its minified name (n = background, packed).
package p0;

import androidx.compose.material3.ColorScheme;

public final class x_2 {
    public final ColorScheme a;
    public final long n;

    public x_2(ColorScheme scheme) {
        a = scheme;
        n = s0.MainScreenHandOns.background(scheme);
    }
}
