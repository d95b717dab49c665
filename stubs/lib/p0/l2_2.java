// androidx.compose.material3.TextFieldColors under its minified name (wraps the real colours).
package p0;

public final class l2_2 {
    public final androidx.compose.material3.TextFieldColors a;

    public l2_2(androidx.compose.material3.TextFieldColors colors) {
        a = colors;
    }
}
