// the column MeasurePolicy under a readable name (implemented by z.s_2).
package layout;

public interface ColumnMeasurePolicy {
}
