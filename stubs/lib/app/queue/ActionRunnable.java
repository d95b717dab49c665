// androidx.compose.ui.graphics.Brush.Companion under an app.* name: fromColors is verticalGradient.
package app.queue;

public final class ActionRunnable {
    public static app.style.NavSearchAction fromColors(java.util.List colors) {
        long[] values = new long[colors.size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = ((app.style.ColorDefaults) colors.get(i)).value;
        }
        return new app.style.NavSearchAction(s0.ComposeHandOns.verticalGradient(values));
    }
}
