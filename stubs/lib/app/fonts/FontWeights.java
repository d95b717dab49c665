// androidx.compose.ui.text.font.FontWeight's values under an app.* name: bold and medium (u2.k_2).
package app.fonts;

public final class FontWeights {
    public static final u2.k_2 bold = u2.k_2.n;
    public static final u2.k_2 medium = u2.k_2.l;

    private FontWeights() {
    }
}
