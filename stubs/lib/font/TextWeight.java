// androidx.compose.ui.text.font.FontWeight's values under another readable name: preset is Normal (u2.k_2.k).
package font;

public final class TextWeight {
    public static final u2.k_2 preset = u2.k_2.k;

    private TextWeight() {
    }
}
