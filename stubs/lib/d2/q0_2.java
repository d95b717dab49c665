// androidx.compose.ui.layout.MeasurePolicy under its minified name (wraps the real policy).
package d2;

public class q0_2 implements measure.MeasurePolicy, layout.MeasurePolicy, layout.LayoutPolicy, app.measure.LayoutPolicy {
    public final androidx.compose.ui.layout.MeasurePolicy a;

    public q0_2(androidx.compose.ui.layout.MeasurePolicy policy) {
        a = policy;
    }
}
