// androidx.compose.material3.Typography under an app.* name (the renamed p0.p2_2 with titleStyle =
// titleMedium and hintStyle = bodySmall).
package app.core;

public class AppThemeValues extends p0.p2_2 {
    public final q2.n0_2 titleStyle;
    public final q2.n0_2 hintStyle;

    public AppThemeValues(androidx.compose.material3.Typography t) {
        super(t);
        titleStyle = h;
        hintStyle = l;
    }
}
