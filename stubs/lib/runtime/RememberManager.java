// androidx.compose.runtime.RememberManager (the composition's RememberEventDispatcher) under a readable
// name: releasing collects the node callbacks to release, forget hands a removed remembered value on to
// the real manager's forgetting.
package runtime;

public final class RememberManager {
    public final androidx.compose.runtime.RememberManager a;
    public final store.CallbackList releasing = new store.CallbackList();

    public RememberManager(androidx.compose.runtime.RememberManager manager) {
        a = manager;
    }

    public void forget(RememberHolder holder) {
        a.forgetting(holder.a);
    }
}
