/*
 * Wraps a StateOwner so it can also serve as a lifecycle owner and a saved-state registry owner.
 * Value lookups and callback registration pass straight through to the wrapped owner, while the
 * lifecycle registry and the saved-state controller are built lazily on first use. When the owner
 * already holds a Bundle under the savedstate key, the constructor restores it at once; in every
 * case it registers DispatchTask 6 as the provider under that key.
 */
package app.state;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import app.tasks.DispatchTask;

import java.util.Map;

public final class LifecycleSavedStateOwner implements StateHolder, d5.g_2 {
   public final StateOwner owner;
   public LifecycleRegistry lifecycleRegistry;
   public d5.f_2 savedStateController;

   public LifecycleSavedStateOwner(StateOwner stateOwner) {
      this.owner = stateOwner;
      // Any value that is not a Bundle, null included, counts as no saved state.
      Object restored = stateOwner.getValue("androidx.savedstate.SavedStateRegistry");
      Bundle bundle;
      if (restored instanceof Bundle) {
         bundle = (Bundle)restored;
      } else {
         bundle = null;
      }

      // Restore the saved state registry right away when a saved bundle exists
      if (bundle != null && this.savedStateController == null) {
         f5.b_2 registryImpl = new f5.b_2(this, new DispatchTask(7, this));
         this.savedStateController = new d5.f_2(registryImpl);
         // Restoring here means a later getSavedStateRegistry returns this already restored
         // controller instead of building one without state.
         this.savedStateController.b(bundle);
      }

      stateOwner.registerCallback("androidx.savedstate.SavedStateRegistry", new DispatchTask(6, this));
   }

   @Override
   public final boolean contains(Object value) {
      return this.owner.contains(value);
   }

   @Override
   public final Map getValues() {
      return this.owner.getValues();
   }

   @Override
   public final Object getValue(String key) {
      return this.owner.getValue(key);
   }

   @Override
   public final ActionRunnable registerCallback(String key, n8.a_2 provider) {
      return this.owner.registerCallback(key, provider);
   }

   @Override
   public final Lifecycle getLifecycle() {
      LifecycleRegistry registry = this.lifecycleRegistry;
      if (registry == null) {
         // createUnsafe skips the main-thread checks of a normal registry; the instance is created
         // once and then reused.
         registry = LifecycleRegistry.createUnsafe(this);
         this.lifecycleRegistry = registry;
      }

      return registry;
   }

   @Override
   public final d5.e_2 getSavedStateRegistry() {
      d5.f_2 controller = this.savedStateController;
      if (controller == null) {
         f5.b_2 registryImpl = new f5.b_2(this, new DispatchTask(7, this));
         controller = new d5.f_2(registryImpl);
         this.savedStateController = controller;
         // Without a saved bundle the controller is restored from null.
         controller.b(null);
      }

      return controller.b;
   }
}
