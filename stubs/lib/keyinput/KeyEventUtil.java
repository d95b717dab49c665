// androidx.compose.ui.input.key.KeyEvent_androidKt (type) under a renamed name: KeyEventType values 2 KeyDown, 1 KeyUp, 0 Unknown.
package keyinput;

public final class KeyEventUtil {
    private KeyEventUtil() {
    }

    public static int typeOf(android.view.KeyEvent event) {
        switch (event.getAction()) {
            case android.view.KeyEvent.ACTION_DOWN:
                return 2;
            case android.view.KeyEvent.ACTION_UP:
                return 1;
            default:
                return 0;
        }
    }
}
