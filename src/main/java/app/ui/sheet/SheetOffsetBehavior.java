/*
 * A CoordinatorLayout behavior that lays the child out through performLayout, which subclasses can
 * override. It then stores the child's laid-out top and left in a helper created on the first
 * layout. Finally it offsets the view so it sits at those stored values.
 */
package app.ui.sheet;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.insets.InsetsHelper;

import coordinator.Behavior;

import com.google.android.material.datepicker.p;

import java.util.WeakHashMap;

public abstract class SheetOffsetBehavior extends Behavior {
    /**
     * Created on the first onLayoutChild for the child passed then, and reused afterwards.
     */
    public p offsetHelper;

    public void performLayout(CoordinatorLayout parent, View child, int layoutDirection) {
        parent.onLayoutChild(child, layoutDirection);
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        performLayout(parent, child, layoutDirection);
        if (offsetHelper == null) {
            offsetHelper = new p(child);
        }
        // Remember the laid-out position
        p originalOffset = offsetHelper;
        View view = originalOffset.i;
        // j and k hold the top and left read right after layout.
        originalOffset.j = view.getTop();
        originalOffset.k = view.getLeft();

        // Move the view back to a zero offset from that position
        p helper = offsetHelper;
        View helperView = helper.i;
        // j was just set to the current top, so the offset is 0 here; for example, top 120 minus
        // stored 120 gives 0.
        int topOffset = 0 - (helperView.getTop() - helper.j);

        WeakHashMap viewMap = InsetsHelper.viewMap;
        helperView.offsetTopAndBottom(topOffset);
        helperView.offsetLeftAndRight(0 - (helperView.getLeft() - helper.k));

        // Returning true tells CoordinatorLayout this behavior handled the child's layout.
        return true;
    }
}
