// androidx.compose.runtime.RememberObserverHolder under a readable name (wraps the real holder).
package runtime;

public final class RememberHolder {
    public final androidx.compose.runtime.RememberObserverHolder a;

    public RememberHolder(androidx.compose.runtime.RememberObserverHolder holder) {
        a = holder;
    }
}
