// androidx.compose.ui.text.font.FontWeight's values under another readable name: titleWeight SemiBold,
// linkWeight Medium (u2.k_2).
package font;

public final class FontWeights {
    public static final u2.k_2 titleWeight = u2.k_2.m;
    public static final u2.k_2 linkWeight = u2.k_2.l;

    private FontWeights() {
    }
}
