// androidx.compose.foundation.shape.RoundedCornerShape under its minified name.
package f0;

public final class d_2 extends n1.n0_2 implements shape.RoundedShape {
    public d_2(androidx.compose.ui.graphics.Shape shape) {
        super(shape);
    }
}
