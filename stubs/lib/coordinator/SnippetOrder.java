// androidx.coordinatorlayout.widget.CoordinatorLayout.Behavior under a readable name in the package of the first
// commit's CoordinatorLayout.LayoutParams copy; the behaviour attached to those params is told of them through the
// overload below (the real Behavior takes the real LayoutParams).
package coordinator;

import android.content.Context;
import android.util.AttributeSet;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class SnippetOrder extends CoordinatorLayout.Behavior {
    public SnippetOrder() {
    }

    public SnippetOrder(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void onAttachedToLayoutParams(CoordinatorLayoutParams params) {
    }
}
