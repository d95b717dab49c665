// androidx.compose.runtime.saveable.SaveableStateRegistry under app.* names: contains = canBeSaved,
// getValues = performSave, getValue = consumeRestored, registerCallback = registerProvider. The real
// members hand on to them, so a StateHolder is a real registry.
package app.state;

import androidx.compose.runtime.saveable.SaveableStateRegistry;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;

public interface StateHolder extends SaveableStateRegistry {
    boolean contains(Object value);

    Map getValues();

    Object getValue(String key);

    ActionRunnable registerCallback(String key, n8.a_2 provider);

    @Override
    default boolean canBeSaved(Object value) {
        return contains(value);
    }

    @Override
    @SuppressWarnings("unchecked")
    default Map<String, List<Object>> performSave() {
        return getValues();
    }

    @Override
    default Object consumeRestored(String key) {
        return getValue(key);
    }

    @Override
    default SaveableStateRegistry.Entry registerProvider(String key, Function0<?> valueProvider) {
        return registerCallback(key, valueProvider instanceof n8.a_2 ? (n8.a_2) valueProvider : valueProvider::invoke);
    }
}
