// androidx.compose.ui.text.font.FontWeight's values under another readable name: bold and semiBold (u2.k_2).
package text;

public final class FontWeight {
    public static final u2.k_2 bold = u2.k_2.n;
    public static final u2.k_2 semiBold = u2.k_2.m;

    private FontWeight() {
    }
}
