// androidx.compose.foundation.layout.WindowInsets under its minified name (wraps the real insets).
package z;

public class h1_2 {
    public final androidx.compose.foundation.layout.WindowInsets a;

    public h1_2(androidx.compose.foundation.layout.WindowInsets insets) {
        a = insets;
    }
}
