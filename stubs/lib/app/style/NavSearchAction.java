// androidx.compose.ui.graphics.LinearGradient (a Brush) under an app.* name: colors (ColorDefaults),
// optional stops, start and end as packed Offsets. The base of the renamed brushes (n1.d0_2, n1.q0_2).
package app.style;

public class NavSearchAction {
    public final androidx.compose.ui.graphics.Brush a;

    public NavSearchAction(java.util.List colors, java.util.List stops, long start, long end) {
        this(s0.ComposeHandOns.linearGradient(colorValues(colors), stops, start, end));
    }

    public NavSearchAction(androidx.compose.ui.graphics.Brush brush) {
        a = brush;
    }

    public static long[] colorValues(java.util.List colors) {
        long[] values = new long[colors.size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = ((ColorDefaults) colors.get(i)).value;
        }
        return values;
    }
}
