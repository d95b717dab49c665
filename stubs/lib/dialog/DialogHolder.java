// What the content lambda of androidx.compose.material3's BasicAlertDialog captures: the dialog's modifier
// and its content (a composable lambda).
package dialog;

public final class DialogHolder {
    public final Object modifier;
    public final Object content;

    public DialogHolder(Object modifier, Object content) {
        this.modifier = modifier;
        this.content = content;
    }
}
