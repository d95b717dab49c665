// androidx.lifecycle.LifecycleRegistry (d = current state, g = setCurrentState).
package androidx.lifecycle;

public final class z_2 extends q_2 {
    public final LifecycleRegistry registry;
    /**
     * Set only by the constructor and g; changes made on registry directly leave it stale.
     */
    public Lifecycle.State d;

    public z_2(x_2 owner, boolean enforceMainThread) {
        registry = enforceMainThread ? new LifecycleRegistry(owner) : LifecycleRegistry.createUnsafe(owner);
        d = registry.getCurrentState();
    }

    public void g(Lifecycle.State state) {
        registry.setCurrentState(state);
        d = registry.getCurrentState();
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        registry.addObserver(observer);
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        registry.removeObserver(observer);
    }

    @Override
    public Lifecycle.State getCurrentState() {
        return registry.getCurrentState();
    }
}
