// the column MeasurePolicy under a readable name (implemented by z.s_2).
package app.layout;

public interface ColumnPolicy {
}
