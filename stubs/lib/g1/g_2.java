// androidx.compose.ui.Alignment.Vertical under its minified name (wraps the real alignment).
package g1;

public final class g_2 implements ui.VerticalAlignment, ui.AlignmentVertical, modifier.VerticalAlignment {
    public final androidx.compose.ui.Alignment.Vertical a;

    public g_2(androidx.compose.ui.Alignment.Vertical alignment) {
        a = alignment;
    }
}
