/*
 * Lifecycle observer whose reaction to each event is chosen by kind. Kind 0 tracks start and stop
 * on a SavedStateRestarter, kind 1 pushes the new state through a Frame to the ShellBridge of each
 * of its EventLogUpdaters, and any other kind forwards start, resume, pause and stop to a MapView.
 * target must be of the type its kind expects: c casts it on every event, so a mismatch throws
 * ClassCastException at the first event. SavedStateRestarter.attach registers one with kind 0.
 */
package app.lifecycle;

import app.events.EventLogUpdater;
import app.frames.Frame;
import app.frames.ShellBridge;
import app.lists.ListJoiner;

import androidx.lifecycle.o_2;
import androidx.lifecycle.v_2;
import androidx.lifecycle.x_2;

import java.util.ArrayList;

import org.maplibre.android.maps.MapView;

public final class LifecycleEventDispatcher implements v_2 {
    public final int kind;
    public final Object target;

    public LifecycleEventDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void c(x_2 source, o_2 action) {
        switch (kind) {
            case 0: {
                SavedStateRestarter owner = (SavedStateRestarter) target;
                // Only ON_START and ON_STOP change started; every other event leaves it as it is.
                if (action == o_2.ON_START) {
                    owner.started = true;
                } else if (action == o_2.ON_STOP) {
                    owner.started = false;
                }
                return;
            }
            case 1: {
                Frame dispatcher = (Frame) target;
                // The state is stored on the Frame even when no listener is set; only the loop
                // over the items below needs a listener.
                dispatcher.state = action.a();
                if (dispatcher.listener != null) {
                    ArrayList items = ListJoiner.toList(dispatcher.items);
                    int size = items.size();
                    int i = 0;
                    while (i < size) {
                        Object item = items.get(i);
                        i++;
                        EventLogUpdater updater = (EventLogUpdater) item;
                        ShellBridge shellBridge2 = updater.shellBridge;
                        // Both fields receive the new state before refresh is called, so the
                        // refresh reads the current value.
                        shellBridge2.config.lifecycleState = action.a();
                        shellBridge2.flag = action.a();
                        shellBridge2.refresh();
                    }
                }
                return;
            }
            default: {
                MapView mapView = (MapView) target;
                switch (action) {
                    case ON_START:
                        mapView.onStart();
                        break;
                    case ON_RESUME:
                        mapView.onResume();
                        break;
                    case ON_PAUSE:
                        mapView.onPause();
                        break;
                    case ON_STOP:
                        mapView.onStop();
                        break;
                    default:
                        break;
                }
                return;
            }
        }
    }

}
