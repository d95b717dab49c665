// androidx.compose.ui.text.font.FontFamily under its minified name (wraps the real family).
package u2;

public final class r_2 {
    public final androidx.compose.ui.text.font.FontFamily a;

    public r_2(androidx.compose.ui.text.font.FontFamily family) {
        a = family;
    }
}
