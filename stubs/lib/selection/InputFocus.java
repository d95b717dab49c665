// androidx.compose.foundation.text.selection.TextPreparedSelectionState under a renamed name: anchor is the cached x.
package selection;

public final class InputFocus {
    public Float anchor;
}
