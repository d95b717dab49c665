// androidx.compose.ui.Alignment.Vertical under a readable name (implemented by g1.g_2).
package modifier;

public interface VerticalAlignment {
}
