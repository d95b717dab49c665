// androidx.savedstate.internal.SavedStateRegistryImpl under its minified name: the real one over the
// renamed owner, with the onAttach callback (a renamed Function0) handed on.
package f5;

import androidx.savedstate.internal.SavedStateRegistryImpl;

import kotlin.Unit;

public final class b_2 {
    public final SavedStateRegistryImpl a;

    public b_2(d5.g_2 owner, n8.a_2 onAttach) {
        a = new SavedStateRegistryImpl(app.savedstate.SavedStateRegistryOwner.real(owner), () -> {
            onAttach.a();
            return Unit.INSTANCE;
        });
    }
}
