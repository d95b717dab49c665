// androidx.compose.foundation.text.KeyCommand under a renamed name: editsText tells whether the command changes the text.
package text;

public class KeyAction {
    public final boolean editsText;

    public KeyAction(boolean editsText) {
        this.editsText = editsText;
    }
}
