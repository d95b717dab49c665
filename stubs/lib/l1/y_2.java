// androidx.compose.ui.focus.FocusStateImpl under its minified name.
package l1;

public enum y_2 {
    Active, ActiveParent, Captured, Inactive
}
