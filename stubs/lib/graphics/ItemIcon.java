// androidx.compose.ui.graphics.vector.ImageVector under a readable name: the same wrapper as t1.e_2.
package graphics;

public class ItemIcon extends t1.e_2 {
    public ItemIcon(androidx.compose.ui.graphics.vector.ImageVector vector) {
        super(vector);
    }
}
