// androidx.compose.ui.layout.Placeable.PlacementScope under a readable name (the same wrapper as
// d2.b1_2): place at (x, y), placeRelative mirrored in right-to-left layouts.
package measure;

public class PlacementScope extends d2.b1_2 {
    public PlacementScope(androidx.compose.ui.layout.Placeable.PlacementScope scope) {
        super(scope);
    }

    public static void place(PlacementScope scope, Placeable placeable, int x, int y) {
        m(scope, placeable, x, y);
    }

    public static void placeRelative(PlacementScope scope, Placeable placeable, int x, int y) {
        l(scope, placeable, x, y);
    }
}
