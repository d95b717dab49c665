// androidx.compose.ui.input.key.KeyEvent (the value class around the platform key event) under a renamed name.
package keyinput;

public final class KeyEventHolder {
    public final android.view.KeyEvent nativeEvent;

    public KeyEventHolder(android.view.KeyEvent nativeEvent) {
        this.nativeEvent = nativeEvent;
    }
}
