// androidx.compose.foundation.text.selection.TextFieldPreparedSelection under a renamed name: the text and
// selection that a key command edits, starting from the field's value.
package selection;

public final class InputResult {
    public final Object offsetMapping;
    public final Object layout;
    public final InputFocus focus;
    public String text;
    public long selection;

    public InputResult(textinput.InputRequest value, Object offsetMapping, Object layout, InputFocus focus) {
        this.text = value.text;
        this.selection = value.selection;
        this.offsetMapping = offsetMapping;
        this.layout = layout;
        this.focus = focus;
    }
}
