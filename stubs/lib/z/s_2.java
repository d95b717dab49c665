// The column MeasurePolicy under its minified name.
package z;

public final class s_2 extends d2.q0_2 implements layout.ColumnMeasurePolicy, app.layout.ColumnPolicy {
    public s_2(androidx.compose.ui.layout.MeasurePolicy policy) {
        super(policy);
    }
}
