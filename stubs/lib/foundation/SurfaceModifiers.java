// androidx.compose.foundation BackgroundKt/ClickableKt under another readable name (u.k_2): background
// with a color or a gradient brush, clickable with the R8 default mask.
package foundation;

public final class SurfaceModifiers {
    private SurfaceModifiers() {
    }

    public static g1.p background(Object modifier, long color, Object shape) {
        return BackgroundKt.background(modifier, color, shape);
    }

    public static g1.p backgroundGradient(Object modifier, app.style.NavSearchAction brush, Object shape, int defaults) {
        return u.k_2.c((g1.p) modifier, brush, (n1.n0_2) shape, defaults);
    }

    public static g1.p clickable(Object modifier, boolean enabled, String label, n8.a_2 onClick, int defaults) {
        return u.k_2.h((g1.p) modifier, enabled, label, onClick, defaults);
    }
}
