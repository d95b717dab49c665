// androidx.savedstate.SavedStateRegistry.SavedStateProvider.
package b;

import androidx.savedstate.SavedStateRegistry;

public interface f_2 extends SavedStateRegistry.SavedStateProvider {
}
