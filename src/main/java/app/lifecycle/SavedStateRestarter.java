/*
 * Tracks saved-state restoration for a StateRegistryOwner. attach may run once, and only while the
 * owner's lifecycle is still INITIALIZED. It invokes the registry task and then subscribes a
 * kind-0 LifecycleEventDispatcher, which from then on sets started to true on ON_START and false
 * on ON_STOP.
 */
package app.lifecycle;

import android.os.Bundle;

import androidx.lifecycle.p;
import androidx.lifecycle.x_2;
import androidx.lifecycle.z_2;

import app.queue.ActionRunnable;
import app.savedstate.StateRegistryOwner;
import app.tasks.DispatchTask;

import java.util.LinkedHashMap;

public final class SavedStateRestarter {

    public final StateRegistryOwner owner;

    public final DispatchTask savedStateRegistry;

    public final ActionRunnable restartQueue;

    public Bundle savedState;

    public final LinkedHashMap entries;

    public boolean started;

    public boolean restored;

    public boolean shouldRestore;

    // 方法描述符: (Lapp/savedstate/StateRegistryOwner;Lapp/tasks/DispatchTask;)V

    public SavedStateRestarter(StateRegistryOwner owner, DispatchTask DispatchTask) {
        this.owner = owner;
        this.savedStateRegistry = DispatchTask;
        this.restartQueue = new ActionRunnable();
        this.entries = new LinkedHashMap();
        // started begins true, so it reads as started until the first ON_STOP arrives.
        this.started = true;
    }

    // 方法描述符: ()V

    public final void attach() {
        x_2 lifecycleOwner = this.owner;
        if (((z_2) lifecycleOwner.getLifecycle()).d != p.INITIALIZED) {
            throw new IllegalStateException("Restarter must be created only during owner's initialization stage");
        }
        if (this.restored) {
            throw new IllegalStateException("SavedStateRegistry was already attached.");
        }
        this.savedStateRegistry.invoke();
        lifecycleOwner.getLifecycle().a(new LifecycleEventDispatcher(0, this));
        // restored is set last, so if invoke or the observer registration throws, it stays false
        // and a second attach is not refused as a duplicate.
        this.restored = true;
    }

}
