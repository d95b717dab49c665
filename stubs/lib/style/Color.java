// androidx.compose.ui.text.font.FontWeight under a renamed name: UNSPECIFIED is no weight (the style's own).
package style;

public final class Color {
    public static final u2.k_2 UNSPECIFIED = new u2.k_2(null);

    private Color() {
    }
}
