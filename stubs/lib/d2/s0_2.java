// androidx.compose.ui.layout.MeasureScope under its minified name (wraps the real scope): P is
// roundToPx of a dp value, a0 is layout(width, height, alignmentLines, placementBlock), the block
// getting the placement scope as d2.b1_2.
package d2;

public class s0_2 {
    public final androidx.compose.ui.layout.MeasureScope a;

    public s0_2(androidx.compose.ui.layout.MeasureScope scope) {
        a = scope;
    }

    public int P(float dp) {
        return Math.round(dp * a.getDensity());
    }

    @SuppressWarnings("unchecked")
    public androidx.compose.ui.layout.MeasureResult a0(int width, int height, java.util.Map alignmentLines, n8.c_2 placementBlock) {
        return a.layout(width, height, alignmentLines, scope -> {
            placementBlock.d(new b1_2(scope));
            return kotlin.Unit.INSTANCE;
        });
    }
}
