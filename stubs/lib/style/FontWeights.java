// androidx.compose.ui.text.font.FontWeight values under readable names: the alarm row's title (SemiBold)
// and its badge (Medium).
package style;

public final class FontWeights {
    public static final u2.k_2 titleWeight = u2.k_2.m;
    public static final u2.k_2 badgeWeight = u2.k_2.l;

    private FontWeights() {
    }
}
