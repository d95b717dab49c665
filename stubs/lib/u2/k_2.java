// androidx.compose.ui.text.font.FontWeight under its minified name (wraps the real weight):
// k Normal, l Medium, m SemiBold, n Bold (one type with app.color.Color).
package u2;

import androidx.compose.ui.text.font.FontWeight;

public class k_2 extends app.color.Color {
    public static final k_2 k = new k_2(FontWeight.Companion.getNormal());
    public static final k_2 l = new k_2(FontWeight.Companion.getMedium());
    public static final k_2 m = new k_2(FontWeight.Companion.getSemiBold());
    public static final k_2 n = new k_2(FontWeight.Companion.getBold());

    public k_2(FontWeight weight) {
        super(weight);
    }
}
