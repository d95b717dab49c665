// androidx.compose.ui.layout.LayoutIdKt under its minified name: k is Modifier.layoutId.
package d2;

public final class z_2 {
    private z_2() {
    }

    public static g1.p k(g1.p modifier, Object layoutId) {
        return new g1.p(androidx.compose.ui.layout.LayoutIdKt.layoutId(modifier.a, layoutId));
    }
}
