// androidx.compose.ui.platform.AndroidComposeView (final in the library, so it is stood for by a
// ViewGroup: its callers set the autofill importance, a View member, and refresh the layout-bounds
// flag of the registered views). U0 is the registry of compose views (none register with this
// stand-in), R0 the SystemProperties class; getRoot is the view itself and o redraws it. E0 queues the
// listeners that run once applied changes end.
package g2;

import android.content.Context;

public abstract class t_2 extends android.view.ViewGroup {
    public final q.e0_2 E0 = new q.e0_2();
    public static final q.e0_2 U0 = new q.e0_2();
    public static Class R0;

    private boolean showLayoutBounds;

    public t_2(Context context) {
        super(context);
    }

    public boolean getShowLayoutBounds() {
        return showLayoutBounds;
    }

    public void setShowLayoutBounds(boolean show) {
        showLayoutBounds = show;
    }

    public android.view.View getRoot() {
        return this;
    }

    public static void o(android.view.View root) {
        root.invalidate();
    }
}
