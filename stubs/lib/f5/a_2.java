// A LifecycleEventObserver lambda under its minified name. Kind 2 drives a MapLibre MapView through
// the owner's lifecycle (start, resume, pause, stop, destroy).
package f5;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import org.maplibre.android.maps.MapView;

public final class a_2 implements LifecycleEventObserver {
    public final int kind;
    public final Object target;

    public a_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (kind != 2) {
            return;
        }
        MapView map = (MapView) target;
        switch (event) {
            case ON_START:
                map.onStart();
                break;
            case ON_RESUME:
                map.onResume();
                break;
            case ON_PAUSE:
                map.onPause();
                break;
            case ON_STOP:
                map.onStop();
                break;
            case ON_DESTROY:
                map.onDestroy();
                break;
            default:
                break;
        }
    }
}
