// Material icons (Icons.Rounded.*) under a minified holder that R8 shares with navigation-compose code.
package n0;

public final class f_2 {
    /** Icons.Rounded.Warning (the alarm-test icon). */
    public static t1.e_2 r() {
        return new t1.e_2(androidx.compose.material.icons.rounded.WarningKt.getWarning(androidx.compose.material.icons.Icons.Rounded.INSTANCE));
    }

    /** Icons.Rounded.PlayArrow (the radio icon). */
    public static t1.e_2 s() {
        return new t1.e_2(androidx.compose.material.icons.rounded.PlayArrowKt.getPlayArrow(androidx.compose.material.icons.Icons.Rounded.INSTANCE));
    }
}
