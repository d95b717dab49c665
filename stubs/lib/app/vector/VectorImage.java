// androidx.compose.ui.graphics.vector.ImageVector under an app.* name (implemented by t1.e_2).
package app.vector;

public interface VectorImage {
}
