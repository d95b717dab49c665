// androidx.coordinatorlayout.widget.CoordinatorLayout.Behavior under a second readable name (SheetOffsetBehavior's
// base); one type with coordinator.SnippetOrder.
package coordinator;

import android.content.Context;
import android.util.AttributeSet;

public abstract class Behavior extends SnippetOrder {
    public Behavior() {
    }

    public Behavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
