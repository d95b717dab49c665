// androidx.compose.foundation.layout.RowScope (the content scope of a button) under a readable name (wraps the real scope).
package layout;

public final class ButtonScope implements app.layout.ButtonScope {
    public final androidx.compose.foundation.layout.RowScope a;

    public ButtonScope(androidx.compose.foundation.layout.RowScope scope) {
        a = scope;
    }
}
