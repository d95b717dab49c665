// androidx.compose.ui.graphics.drawscope.DrawScope under its minified name (wraps the real scope).
package p1;

public class d_2 {
    public final androidx.compose.ui.graphics.drawscope.DrawScope a;

    public d_2(androidx.compose.ui.graphics.drawscope.DrawScope scope) {
        a = scope;
    }
}
