// androidx.compose.ui.layout.MeasurePolicy under a readable name (implemented by d2.q0_2).
package measure;

public interface MeasurePolicy {
}
