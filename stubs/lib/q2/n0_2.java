// androidx.compose.ui.text.TextStyle under its minified name (wraps the real style; one type with
// app.text.TextStyleHolder).
package q2;

public class n0_2 extends app.text.TextStyleHolder implements typography.TextStyle, text.TextStyleHolder, richtext.TextStyleHolder, text.TextStyle {
    public n0_2(androidx.compose.ui.text.TextStyle style) {
        super(style);
    }
}
