// androidx.compose.ui.layout.Placeable.PlacementScope under its minified name (wraps the real scope):
// m places a placeable at (x, y), l and i place it mirrored in right-to-left layouts (placeRelative).
package d2;

public class b1_2 {
    public final androidx.compose.ui.layout.Placeable.PlacementScope a;

    public b1_2(androidx.compose.ui.layout.Placeable.PlacementScope scope) {
        a = scope;
    }

    public static void m(b1_2 scope, c1_2 placeable, int x, int y) {
        scope.a.place(placeable.a, x, y, 0f);
    }

    public static void l(b1_2 scope, c1_2 placeable, int x, int y) {
        scope.a.placeRelative(placeable.a, x, y, 0f);
    }

    public static void i(b1_2 scope, c1_2 placeable, int x, int y) {
        scope.a.placeRelative(placeable.a, x, y, 0f);
    }
}
