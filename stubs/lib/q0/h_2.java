// The insets holder of a consumed-insets modifier under its minified name: a holds the insets value.
package q0;

public final class h_2 {
    public final androidx.compose.runtime.MutableState a;

    public h_2(androidx.compose.runtime.MutableState state) {
        a = state;
    }
}
