// androidx.compose.ui.layout.MeasurePolicy under an app.* name (implemented by d2.q0_2).
package app.measure;

public interface LayoutPolicy {
}
