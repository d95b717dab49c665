// androidx.compose.ui.layout.MeasureScope under a readable name (the same wrapper as d2.s0_2): roundToPx
// of a dp value, layout(width, height, alignmentLines, placementBlock) with the block getting the
// placement scope as measure.PlacementScope.
package measure;

public class MeasureScope extends d2.s0_2 {
    public MeasureScope(androidx.compose.ui.layout.MeasureScope scope) {
        super(scope);
    }

    public int roundToPx(float dp) {
        return P(dp);
    }

    @SuppressWarnings("unchecked")
    public androidx.compose.ui.layout.MeasureResult layout(int width, int height, java.util.Map alignmentLines,
            kotlin.jvm.functions.Function1 placementBlock) {
        return a.layout(width, height, alignmentLines, scope -> {
            placementBlock.invoke(new PlacementScope(scope));
            return kotlin.Unit.INSTANCE;
        });
    }
}
