// androidx.compose.ui.layout.Placeable under its minified name (wraps the real placeable): i_2 is the
// measured width, j_2 the measured height.
package d2;

public class c1_2 {
    public final androidx.compose.ui.layout.Placeable a;
    public final int i_2;
    public final int j_2;

    public c1_2(androidx.compose.ui.layout.Placeable placeable) {
        a = placeable;
        i_2 = placeable.getWidth();
        j_2 = placeable.getHeight();
    }
}
