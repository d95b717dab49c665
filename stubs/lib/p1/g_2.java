// androidx.compose.ui.graphics.drawscope.DrawStyle under its minified name (wraps the real style); a is Fill.
package p1;

import androidx.compose.ui.graphics.drawscope.DrawStyle;
import androidx.compose.ui.graphics.drawscope.Fill;

public class g_2 {
    public static final g_2 a = new g_2(Fill.INSTANCE);

    public final DrawStyle style;

    public g_2(DrawStyle style) {
        this.style = style;
    }
}
