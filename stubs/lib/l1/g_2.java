// androidx.compose.ui.focus.FocusEventModifierNode under its minified name: l hands it a new focus state.
package l1;

public interface g_2 {
    void l(y_2 state);
}
