// The DisposableEffectResult of a lifecycle-bound effect under its minified name: on dispose the
// observer is taken off the owner's lifecycle (for the map view, kind 3, the view is also destroyed).
package d1;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import org.maplibre.android.maps.MapView;

public final class e_2 implements androidx.compose.runtime.DisposableEffectResult {
    public final LifecycleOwner owner;
    public final LifecycleObserver observer;
    public final Object target;
    public final int kind;

    public e_2(LifecycleOwner owner, LifecycleObserver observer, Object target, int kind) {
        this.owner = owner;
        this.observer = observer;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void dispose() {
        owner.getLifecycle().removeObserver(observer);
        if (kind == 3) {
            ((MapView) target).onDestroy();
        }
    }
}
