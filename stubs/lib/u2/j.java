// androidx.compose.ui.text.font.FontSynthesis under its minified name (a: 0 None, 1 Weight, 2 Style,
// 0xffff All).
package u2;

public final class j {
    public final int a;

    public j(int value) {
        a = value;
    }
}
