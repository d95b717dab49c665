// androidx.navigation.NavBackStackEntry: the state its savedStateHandle getter reads (from
// NavBackStackEntryImpl: whether the saved-state registry is attached, the lifecycle, the entry as
// ViewModelStoreOwner and the lazy saved-state factory).
package app.navigation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class EventLogUpdater(@JvmField val backStackState: BackStackState) {
    class BackStackState(
        @JvmField val id: ViewModelStoreOwner,
        @JvmField val lifecycleOwner: LifecycleState,
        @JvmField val factory: Lazy<ViewModelProvider.Factory>
    ) {
        @JvmField
        var attached = false
    }

    class LifecycleState(@JvmField val lifecycle: Lifecycle) {
        val state: Lifecycle.State
            get() = lifecycle.currentState
    }
}
