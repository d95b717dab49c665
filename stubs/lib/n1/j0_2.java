// androidx.compose.ui.graphics.Shape under a second minified name (wraps the real shape; n1.n0_2 is
// the same type).
package n1;

public class j0_2 {
    public final androidx.compose.ui.graphics.Shape a;

    public j0_2(androidx.compose.ui.graphics.Shape shape) {
        a = shape;
    }
}
