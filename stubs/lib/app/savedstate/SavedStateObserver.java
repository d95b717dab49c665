// androidx.savedstate.Recreator (kind 0), the observer that recreates the AutoRecreated classes on
// ON_CREATE: hands on to the real one, and takes itself off the lifecycle as the real one would.
package app.savedstate;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.savedstate.Recreator;

public final class SavedStateObserver implements LifecycleEventObserver {
    public final int kind;
    public final Recreator recreator;

    public SavedStateObserver(SavedStateRegistryOwner owner, int kind) {
        this.kind = kind;
        this.recreator = new Recreator(SavedStateRegistryOwner.real(owner));
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_CREATE) {
            source.getLifecycle().removeObserver(this);
        }
        recreator.onStateChanged(source, event);
    }
}
