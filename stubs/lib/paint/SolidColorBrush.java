// androidx.compose.ui.graphics.SolidColor under a readable name (hands on to n1.p0_2).
package paint;

public final class SolidColorBrush {
    public final n1.p0_2 brush;

    public SolidColorBrush(long color) {
        brush = new n1.p0_2(color);
    }
}
