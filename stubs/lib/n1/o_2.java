// androidx.compose.ui.graphics.Brush under its minified name (wraps the real brush; n1.p0_2, SolidColor,
// is one).
package n1;

public class o_2 {
    public final androidx.compose.ui.graphics.Brush a;

    public o_2(androidx.compose.ui.graphics.Brush brush) {
        a = brush;
    }
}
