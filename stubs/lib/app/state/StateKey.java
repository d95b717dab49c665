// androidx.compose.runtime.saveable.SaveableHolder: the saver (handler), the registry and the current
// value of a rememberSaveable; it is the scope its saver saves in, and the registry decides what can
// be saved.
package app.state;

public final class StateKey implements StateScope {
    public StateTransformer handler;
    public StateHolder registry;
    public Object value;

    public StateKey(StateTransformer handler, StateHolder registry, Object value) {
        this.handler = handler;
        this.registry = registry;
        this.value = value;
    }

    @Override
    public boolean canBeSaved(Object value) {
        return registry == null || registry.contains(value);
    }
}
