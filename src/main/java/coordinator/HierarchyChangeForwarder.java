/*
 * Acts as the CoordinatorLayout's own hierarchy listener and passes each child add or remove on to
 * the listener stored in the layout, reached through CoordinatorLayoutAccess. When no listener is
 * stored, the event is not forwarded.
 */
package coordinator;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayoutAccess;

public final class HierarchyChangeForwarder implements ViewGroup.OnHierarchyChangeListener {
    public final CoordinatorLayout layout;
    public HierarchyChangeForwarder(final CoordinatorLayout layout) {
        this.layout = layout;
    }
    
    @Override
    public final void onChildViewAdded(final View view, final View view2) {
        // The listener is read on each call, so replacing it on the layout takes effect at once.
        final ViewGroup.OnHierarchyChangeListener y = CoordinatorLayoutAccess.hierarchyListener(this.layout);
        if (y != null) {
            y.onChildViewAdded(view, view2);
        }
    }
    
    @Override
    public final void onChildViewRemoved(final View view, final View view2) {
        final CoordinatorLayout layout = this.layout;
        // On removal, the layout's onChildViewsChanged(2) runs before the listener is told.
        CoordinatorLayoutAccess.onChildViewsChanged(layout, 2);
        final ViewGroup.OnHierarchyChangeListener y = CoordinatorLayoutAccess.hierarchyListener(layout);
        if (y != null) {
            y.onChildViewRemoved(view, view2);
        }
    }
}
