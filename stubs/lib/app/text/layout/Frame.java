// androidx.compose.ui.text.style.LineHeightStyle.Trim under an app.* name (a: 0 None, 1 FirstLineTop,
// 2 LastLineBottom, 3 Both; TRIM is Trim.None).
package app.text.layout;

public final class Frame {
    public static final Frame TRIM = new Frame(0);

    public final int a;

    Frame(int trim) {
        a = trim;
    }
}
