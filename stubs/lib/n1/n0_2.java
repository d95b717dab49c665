// androidx.compose.ui.graphics.Shape under its minified name (wraps the real shape; one type with n1.j0_2).
package n1;

public class n0_2 extends j0_2 {
    public n0_2(androidx.compose.ui.graphics.Shape shape) {
        super(shape);
    }
}
