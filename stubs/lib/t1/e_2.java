// androidx.compose.ui.graphics.vector.ImageVector under its minified name (wraps the real vector).
package t1;

public final class e_2 implements vector.ImageVector, app.vector.VectorImage {
    public final androidx.compose.ui.graphics.vector.ImageVector a;

    public e_2(androidx.compose.ui.graphics.vector.ImageVector vector) {
        a = vector;
    }
}
