// androidx.compose.ui.graphics.SolidColor under its minified name (wraps the real brush).
package n1;

public final class p0_2 extends o_2 {
    public p0_2(long color) {
        super(s0.ComposeHandOns.solidColor(color));
    }
}
