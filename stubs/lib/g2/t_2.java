// androidx.compose.ui.platform.AndroidComposeView (final in the library, so it is stood for by a
// ViewGroup: its callers set the autofill importance, a View member, and queue listeners in E0 that
// run once applied changes end).
package g2;

import android.content.Context;

public abstract class t_2 extends android.view.ViewGroup {
    public final q.e0_2 E0 = new q.e0_2();

    public t_2(Context context) {
        super(context);
    }
}
