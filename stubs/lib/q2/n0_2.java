// androidx.compose.ui.text.TextStyle under its minified name (wraps the real style; one type with
// app.text.TextStyleHolder).
package q2;

public class n0_2 extends app.text.TextStyleHolder implements typography.TextStyle, text.TextStyleHolder, richtext.TextStyleHolder, text.TextStyle {
    public n0_2(androidx.compose.ui.text.TextStyle style) {
        super(style);
    }

    /** copy(color, fontSize, fontWeight, ...), R8 form (see TextStyleHolder.copy). */
    public static n0_2 a(n0_2 style, long color, long fontSize, u2.k_2 fontWeight, Object fontStyle, long letterSpacing, long lineHeight,
                         Object lineHeightStyle, int defaults) {
        return copy(style, color, fontSize, fontWeight, fontStyle, letterSpacing, lineHeight, lineHeightStyle, defaults);
    }
}
