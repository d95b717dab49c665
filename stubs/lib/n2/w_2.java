// androidx.compose.ui.semantics.SemanticsPropertyReceiver under its minified name (wraps the real
// receiver): a(key, value) sets the property.
package n2;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public final class w_2 {
    public final SemanticsPropertyReceiver receiver;

    public w_2(SemanticsPropertyReceiver receiver) {
        this.receiver = receiver;
    }

    public void a(v_2 key, Object value) {
        receiver.set(key.a, value);
    }
}
