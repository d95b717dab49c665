// androidx.compose.ui.text.TextStyle under its minified name (wraps the real style).
package q2;

public class n0_2 implements typography.TextStyle, text.TextStyleHolder, richtext.TextStyleHolder {
    public final androidx.compose.ui.text.TextStyle a;

    public n0_2(androidx.compose.ui.text.TextStyle style) {
        a = style;
    }
}
