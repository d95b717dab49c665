// androidx.compose.ui.Alignment (a BiasAlignment) under its minified name (wraps the real alignment).
package g1;

public final class h_2 {
    public final androidx.compose.ui.Alignment a;

    public h_2(androidx.compose.ui.Alignment alignment) {
        a = alignment;
    }
}
