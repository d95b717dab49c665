// androidx.lifecycle.RepeatOnLifecycleKt (h = repeatOnLifecycle while STARTED), with which R8 merged
// SavedStateHandleSupport (g = savedStateHandlesVM).
package androidx.lifecycle;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class v0_2 {
    private v0_2() {
    }

    /**
     * State is fixed at STARTED, unlike the library's state argument.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object h(LifecycleOwner owner, Function2 block, Continuation continuation) {
        return RepeatOnLifecycleKt.repeatOnLifecycle(owner, Lifecycle.State.STARTED, block, continuation);
    }

    public static SavedStateHandlesVM g(ViewModelStoreOwner owner) {
        return SavedStateHandleSupport.getSavedStateHandlesVM(owner);
    }
}
