/*
 * Adds nothing to ObserverDisposable: dispose still removes the given observer from the owner's
 * lifecycle, and kind is only stored.
 */
package app.permission;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * ObserverDisposable under the name SpeechFrameHandler uses.
 */
public final class LifecycleRegistryImpl extends ObserverDisposable {
    public LifecycleRegistryImpl(int kind, LifecycleOwner owner, LifecycleObserver observer) {
        super(kind, owner, observer);
    }
}
