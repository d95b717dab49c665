// androidx.compose.ui.text.input.TextFieldValue under a renamed name: the text and its packed TextRange selection.
package textinput;

public final class InputRequest {
    public final String text;
    public final long selection;

    public InputRequest(String text, long selection) {
        this.text = text;
        this.selection = selection;
    }

    /** copy$default: bit 1 of mask keeps the text, bit 2 keeps the selection. */
    public static InputRequest copy(InputRequest value, String text, long selection, int mask) {
        return new InputRequest((mask & 1) != 0 ? value.text : text, (mask & 2) != 0 ? value.selection : selection);
    }
}
