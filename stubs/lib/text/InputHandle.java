// androidx.compose.foundation.text.UndoManager of a text field under a renamed name: dirty forces the next snapshot.
package text;

public final class InputHandle {
    public boolean dirty;
}
