// androidx.compose.ui.semantics.SemanticsPropertyReceiver under a renamed name: of wraps the real
// receiver a semantics block is handed, put sets one property on it.
package prefs;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public final class Editor {
    public final SemanticsPropertyReceiver receiver;

    private Editor(SemanticsPropertyReceiver receiver) {
        this.receiver = receiver;
    }

    public static Editor of(Object receiver) {
        return receiver instanceof Editor ? (Editor) receiver : new Editor((SemanticsPropertyReceiver) receiver);
    }

    @SuppressWarnings("unchecked")
    public void put(PrefKey key, Object value) {
        receiver.set(key.key, value);
    }
}
