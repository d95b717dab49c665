// androidx.savedstate.SavedStateRegistryOwner (one type with app.savedstate.SavedStateRegistryOwner)
// whose lifecycle is the renamed androidx.lifecycle.q_2.
package app.savedstate;

public interface StateRegistryOwner extends SavedStateRegistryOwner, androidx.lifecycle.x_2 {
}
