// androidx.compose.ui.graphics.vector.ImageVector under another readable name (implemented by t1.e_2).
package vector;

public interface ItemIcon {
}
