// androidx.compose.runtime.saveable.SaveableStateHolder under a readable name (wraps the real holder and
// the key its content's state is saved under).
package source;

public final class ContentSource {
    public final androidx.compose.runtime.saveable.SaveableStateHolder a;
    public final Object key;

    public ContentSource(androidx.compose.runtime.saveable.SaveableStateHolder holder, Object key) {
        a = holder;
        this.key = key;
    }
}
