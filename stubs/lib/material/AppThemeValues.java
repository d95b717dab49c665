// androidx.compose.material3.Typography under a second readable name (one type with p0.p2_2): titleStyle is
// titleLarge, bodyStyle bodyMedium, headline headlineMedium; bodySmall, labelLarge and labelSmall by their names.
package material;

import androidx.compose.material3.Typography;

public class AppThemeValues extends p0.p2_2 {
    public final q2.n0_2 titleStyle;
    public final q2.n0_2 bodyStyle;
    public final q2.n0_2 headline;
    public final q2.n0_2 bodySmall;
    public final q2.n0_2 labelLarge;
    public final q2.n0_2 labelSmall;
    /** bodyLarge and labelMedium, as the alarm rows read them. */
    public final q2.n0_2 body;
    public final q2.n0_2 label;

    public AppThemeValues(Typography typography) {
        super(typography);
        titleStyle = g;
        bodyStyle = k;
        headline = e;
        bodySmall = l;
        labelLarge = m;
        labelSmall = o;
        body = j;
        label = n;
    }
}
