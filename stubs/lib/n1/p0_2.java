// androidx.compose.ui.graphics.SolidColor under its minified name (wraps the real brush).
package n1;

public final class p0_2 {
    public final androidx.compose.ui.graphics.Brush a;

    public p0_2(long color) {
        a = s0.ComposeHandOns.solidColor(color);
    }
}
