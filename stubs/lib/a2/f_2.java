// Under one minified name: androidx.core.view.SoftwareKeyboardControllerCompat (a, the view it works on)
// and the holder of the platform android.view.autofill.AutofillManager in compose's autofill (j).
package a2;

public class f_2 {
    public final android.view.View a;
    public final Object j;

    public f_2(android.view.View view) {
        a = view;
        j = null;
    }

    public f_2(android.view.autofill.AutofillManager manager) {
        a = null;
        j = manager;
    }
}
