// androidx.compose.ui.layout.Placeable under a readable name (the same wrapper as d2.c1_2): its measured
// width and height.
package measure;

public class Placeable extends d2.c1_2 {
    public final int width;
    public final int height;

    public Placeable(androidx.compose.ui.layout.Placeable placeable) {
        super(placeable);
        width = i_2;
        height = j_2;
    }
}
