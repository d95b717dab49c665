// androidx.compose.foundation.text.TextFieldKeyInput (internal to foundation) under a renamed name:
// the fields its key handler reads and apply(commands), which hands the edit commands to the field.
package text;

public class InputState {
    /** The key-to-command mapping (foundation's KeyMapping). */
    public interface Mapping {
        KeyAction map(android.view.KeyEvent event);
    }

    /** The field state whose layout() is the current text layout (foundation's LegacyTextFieldState). */
    public interface Layouts {
        Object layout();
    }

    public selection.InputFocus focus;
    public boolean editable;
    public DeadKeyState deadKeys = new DeadKeyState();
    public Mapping keyMapping;
    public textinput.InputRequest value;
    public Object offsetMapping;
    public Layouts state;
    public kotlin.jvm.functions.Function1<Object, Object> onValueChange;
    public InputHandle handle;
    public kotlin.jvm.functions.Function1<Object, Object> onCommands;

    /** Hands the edit commands to the field's input session. */
    public void apply(java.util.List<?> commands) {
        if (onCommands != null) {
            onCommands.invoke(commands);
        }
    }
}
