// androidx.compose.material3.ColorScheme under an app.* name (wraps the real scheme).
package app.theme.values;

public final class ThemeExtras {
    public final androidx.compose.material3.ColorScheme a;

    public ThemeExtras(androidx.compose.material3.ColorScheme scheme) {
        a = scheme;
    }
}
