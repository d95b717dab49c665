// androidx.compose.ui.graphics.vector.ImageVector under its minified name (wraps the real vector; app.text.ItemIcon is its
// renamed form).
package t1;

public class e_2 implements vector.ImageVector, app.vector.VectorImage, vector.ItemIcon {
    public final androidx.compose.ui.graphics.vector.ImageVector a;

    public e_2(androidx.compose.ui.graphics.vector.ImageVector vector) {
        a = vector;
    }
}
