// androidx.compose.ui.text.style.LineHeightStyle under an app.* name (centred, with the given trim).
package app.text.layout;

public final class StateOwner {
    public final androidx.compose.ui.text.style.LineHeightStyle a;

    public StateOwner(Frame trim, int unused, int defaults) {
        a = s0.ComposeHandOns.lineHeightStyle(trim.a);
    }
}
