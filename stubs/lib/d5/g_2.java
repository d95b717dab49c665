// androidx.savedstate.SavedStateRegistryOwner under its minified name (one type with
// app.savedstate.SavedStateRegistryOwner).
package d5;

public interface g_2 extends app.savedstate.SavedStateRegistryOwner {
}
