// androidx.compose.material3.Typography under a second readable name (one type with p0.p2_2): titleStyle is
// titleLarge, bodyStyle bodyMedium.
package material;

import androidx.compose.material3.Typography;

public class AppThemeValues extends p0.p2_2 {
    public final q2.n0_2 titleStyle;
    public final q2.n0_2 bodyStyle;

    public AppThemeValues(Typography typography) {
        super(typography);
        titleStyle = g;
        bodyStyle = k;
    }
}
