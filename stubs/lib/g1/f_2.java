// androidx.compose.ui.Alignment.Horizontal under its minified name (wraps the real alignment).
package g1;

public final class f_2 implements ui.AlignmentHorizontal, modifier.HorizontalAlignment, app.modifier.HorizontalAlignment {
    public final androidx.compose.ui.Alignment.Horizontal a;

    public f_2(androidx.compose.ui.Alignment.Horizontal alignment) {
        a = alignment;
    }
}
