// androidx.compose.runtime.saveable.SaveableStateRegistry.Entry (unregister) under an app.* name.
package app.state;

import androidx.compose.runtime.saveable.SaveableStateRegistry;

public interface ActionRunnable extends SaveableStateRegistry.Entry {
}
