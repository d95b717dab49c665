// androidx.compose.ui.text.font.FontWeight under an app.* name (u2.k_2 is the same type): HIGH Bold,
// MID SemiBold, LOW Medium, UNSPECIFIED no weight.
package app.color;

import androidx.compose.ui.text.font.FontWeight;

public class Color {
    public static final Color UNSPECIFIED = new Color(null);
    public static final Color HIGH = new Color(FontWeight.Companion.getBold());
    public static final Color MID = new Color(FontWeight.Companion.getSemiBold());
    public static final Color LOW = new Color(FontWeight.Companion.getMedium());

    public final FontWeight a;

    public Color(FontWeight weight) {
        a = weight;
    }
}
