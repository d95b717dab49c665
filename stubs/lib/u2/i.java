// androidx.compose.ui.text.font.FontStyle under its minified name (a: 0 Normal, 1 Italic).
package u2;

public final class i {
    public final int a;

    public i(int value) {
        a = value;
    }
}
