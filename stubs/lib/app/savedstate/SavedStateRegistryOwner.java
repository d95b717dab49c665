// androidx.savedstate.SavedStateRegistryOwner whose registry is the renamed d5.e_2; real() hands the
// owner on to the real savedstate code.
package app.savedstate;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.savedstate.SavedStateRegistry;

public interface SavedStateRegistryOwner extends LifecycleOwner {
    d5.e_2 getSavedStateRegistry();

    static androidx.savedstate.SavedStateRegistryOwner real(SavedStateRegistryOwner owner) {
        return new androidx.savedstate.SavedStateRegistryOwner() {
            @Override
            public Lifecycle getLifecycle() {
                return owner.getLifecycle();
            }

            @Override
            public SavedStateRegistry getSavedStateRegistry() {
                return owner.getSavedStateRegistry().registry;
            }
        };
    }
}
