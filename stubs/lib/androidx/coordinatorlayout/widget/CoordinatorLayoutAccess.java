// Hands on to androidx.coordinatorlayout.widget.CoordinatorLayout's package-private members, which the first commit's
// copies of its LayoutParams and hierarchy listener (package coordinator) read under minified names: B
// (WIDGET_PACKAGE_NAME), C (CONSTRUCTOR_PARAMS), D (sConstructors), y (mOnHierarchyChangeListener) and
// p (onChildViewsChanged).
package androidx.coordinatorlayout.widget;

import android.view.ViewGroup;

public final class CoordinatorLayoutAccess {
    public static final String WIDGET_PACKAGE_NAME = CoordinatorLayout.WIDGET_PACKAGE_NAME;
    public static final Class<?>[] CONSTRUCTOR_PARAMS = CoordinatorLayout.CONSTRUCTOR_PARAMS;
    public static final ThreadLocal CONSTRUCTORS = CoordinatorLayout.sConstructors;

    private CoordinatorLayoutAccess() {
    }

    public static ViewGroup.OnHierarchyChangeListener hierarchyListener(CoordinatorLayout layout) {
        return layout.mOnHierarchyChangeListener;
    }

    public static void onChildViewsChanged(CoordinatorLayout layout, int type) {
        layout.onChildViewsChanged(type);
    }
}
