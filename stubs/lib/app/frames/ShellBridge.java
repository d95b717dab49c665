// androidx.navigation.NavBackStackEntry's lifecycle under a renamed name: config.lifecycleState is the
// host's state, flag the most the entry may reach, and refresh() moves the entry's own lifecycle
// (a real LifecycleRegistry) to the lower of the two.
package app.frames;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public final class ShellBridge implements LifecycleOwner {
    public static final class Config {
        public Lifecycle.State lifecycleState = Lifecycle.State.CREATED;
    }

    public final Config config = new Config();
    public Lifecycle.State flag = Lifecycle.State.RESUMED;
    private final LifecycleRegistry registry = LifecycleRegistry.createUnsafe(this);

    @Override
    public Lifecycle getLifecycle() {
        return registry;
    }

    public void refresh() {
        Lifecycle.State host = config.lifecycleState;
        registry.setCurrentState(host.compareTo(flag) < 0 ? host : flag);
    }
}
