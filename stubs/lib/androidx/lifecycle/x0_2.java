// androidx.lifecycle.SavedStateHandlesVM: the view model that keeps a store's saved-state handles.
package androidx.lifecycle;

public final class x0_2 extends a1_2 {
}
