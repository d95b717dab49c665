// The lifecycle observer of navigation-compose's dialog host (PopulateVisibleList): a back-stack entry joins
// the visible list when it starts (at once while inspecting) and leaves it when it stops.
package app.listeners;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.List;

public final class ListStateListener implements LifecycleEventObserver {
    private final List visible;
    private final w4.d_2 entry;
    private final boolean inspecting;

    public ListStateListener(List visible, w4.d_2 entry, boolean inspecting) {
        this.visible = visible;
        this.entry = entry;
        this.inspecting = inspecting;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (inspecting && !visible.contains(entry)) {
            visible.add(entry);
        }
        if (event == Lifecycle.Event.ON_START && !visible.contains(entry)) {
            visible.add(entry);
        }
        if (event == Lifecycle.Event.ON_STOP) {
            visible.remove(entry);
        }
    }
}
