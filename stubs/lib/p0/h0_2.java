// androidx.compose.material3.IconButtonColors under its minified name (wraps the real colours).
package p0;

public final class h0_2 {
    public final androidx.compose.material3.IconButtonColors a;

    public h0_2(androidx.compose.material3.IconButtonColors colors) {
        a = colors;
    }
}
