// androidx.compose.ui.platform.AndroidComposeView (final in the library, so it is stood for by a
// ViewGroup: its only caller sets the autofill importance, a View member).
package g2;

import android.content.Context;

public abstract class t_2 extends android.view.ViewGroup {
    public t_2(Context context) {
        super(context);
    }
}
