// A material3 brush holder under its minified name: a is the brush it draws with.
package p0;

public final class j2 {
    public final androidx.compose.ui.graphics.Brush brush;

    public j2(androidx.compose.ui.graphics.Brush brush) {
        this.brush = brush;
    }

    public final androidx.compose.ui.graphics.Brush a() {
        return brush;
    }
}
