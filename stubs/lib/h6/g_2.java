// androidx.compose.ui.graphics.Brush.Companion under a minified name that R8 shares with other classes:
// n is radialGradient(colors, center, radius), the tile mode left at its default (mask 8).
package h6;

public final class g_2 {
    private g_2() {
    }

    public static app.style.NavSearchAction n(java.util.List colors, long center, float radius, int defaults) {
        return new app.style.NavSearchAction(p1.DrawHandOns.radialGradient(app.style.NavSearchAction.colorValues(colors), center, radius));
    }
}
