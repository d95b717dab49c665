// androidx.lifecycle.ServiceLifecycleDispatcher (a registry whose events are posted on the main
// thread) and its DispatchRunnable, under the renamed names the dispatch runnables use; the real
// classes keep these members private.
package cane.dispatch

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

typealias LifecycleEvent = Lifecycle.Event

class LifecycleEventType(owner: LifecycleOwner) {
    @JvmField val registry = LifecycleRegistry(owner)
    @JvmField val dispatcher = Handler(Looper.getMainLooper())
}

/** Hands the event to the registry of [type]. */
class LifecycleEventTask(private val event: LifecycleEvent, private val type: LifecycleEventType) : Runnable {
    override fun run() {
        type.registry.handleLifecycleEvent(event)
    }
}
