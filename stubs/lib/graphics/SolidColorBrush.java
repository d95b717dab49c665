// androidx.compose.ui.graphics.SolidColor under a readable name (wraps the real brush).
package graphics;

public class SolidColorBrush {
    public final androidx.compose.ui.graphics.Brush a;

    public SolidColorBrush(long color) {
        a = s0.ComposeHandOns.solidColor(color);
    }
}
