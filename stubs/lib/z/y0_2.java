// The row MeasurePolicy under its minified name.
package z;

public final class y0_2 extends d2.q0_2 implements layout.RowMeasurePolicy {
    public y0_2(androidx.compose.ui.layout.MeasurePolicy policy) {
        super(policy);
    }
}
