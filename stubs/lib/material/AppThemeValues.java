// androidx.compose.material3.Typography under another readable name (the renamed p0.p2_2 with
// headline = headlineMedium and the label/body styles under their names).
package material;

public class AppThemeValues extends p0.p2_2 {
    public final q2.n0_2 headline;
    public final q2.n0_2 bodySmall;
    public final q2.n0_2 labelLarge;
    public final q2.n0_2 labelSmall;

    public AppThemeValues(androidx.compose.material3.Typography t) {
        super(t);
        headline = e;
        bodySmall = l;
        labelLarge = m;
        labelSmall = o;
    }
}
