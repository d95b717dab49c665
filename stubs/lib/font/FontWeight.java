// androidx.compose.ui.text.font.FontWeight under a readable name: titleWeight is SemiBold (u2.k_2.m).
package font;

public final class FontWeight {
    public static final u2.k_2 titleWeight = u2.k_2.m;

    private FontWeight() {
    }
}
