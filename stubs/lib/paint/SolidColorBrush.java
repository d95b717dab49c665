// androidx.compose.ui.graphics.SolidColor under a readable name (hands on to n1.p0_2; one type with
// graphics.SolidColorBrush).
package paint;

public final class SolidColorBrush extends graphics.SolidColorBrush {
    public final n1.p0_2 brush;

    public SolidColorBrush(long color) {
        super(color);
        brush = new n1.p0_2(color);
    }
}
