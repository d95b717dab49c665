// androidx.compose.ui.graphics.Shape under its minified name (wraps the real shape).
package n1;

public class n0_2 {
    public final androidx.compose.ui.graphics.Shape a;

    public n0_2(androidx.compose.ui.graphics.Shape shape) {
        a = shape;
    }
}
