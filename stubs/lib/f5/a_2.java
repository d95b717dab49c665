// A LifecycleEventObserver lambda under its minified name: the navigation controller's own observer
// (z4.f_2.r), moved between owners as the nav host's owner changes. The real NavController observes its
// owner itself, so this one does nothing.
package f5;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class a_2 implements LifecycleEventObserver {
    public final int kind;
    public final Object target;

    public a_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
    }
}
