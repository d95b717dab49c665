// androidx.compose.ui.autofill.AndroidAutofill (the legacy autofill of a compose view) under its minified
// name: i the autofill service holder, k the view, n the reusable bounds of the field being filled.
package h1;

public class b_2 {
    public final a2.f_2 i;
    public final g2.t_2 k;
    public final android.graphics.Rect n = new android.graphics.Rect();

    public b_2(a2.f_2 autofill, g2.t_2 view) {
        i = autofill;
        k = view;
    }
}
