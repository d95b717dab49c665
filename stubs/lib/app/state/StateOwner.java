// androidx.compose.runtime.saveable.SaveableStateRegistry, the registry a LifecycleSavedStateOwner wraps
// (one type with StateHolder).
package app.state;

public interface StateOwner extends StateHolder {
}
