// androidx.compose.ui.graphics.vector.ImageVector under a renamed name (one type with t1.e_2).
package app.text;

public class ItemIcon extends t1.e_2 {
    public ItemIcon(androidx.compose.ui.graphics.vector.ImageVector vector) {
        super(vector);
    }
}
