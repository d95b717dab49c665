// the row MeasurePolicy under a readable name (implemented by z.y0_2).
package layout;

public interface RowMeasurePolicy {
}
