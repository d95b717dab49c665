// androidx.core.view.SoftwareKeyboardControllerCompat under its minified name: the view it works on.
package a2;

public final class f_2 {
    public final android.view.View a;

    public f_2(android.view.View view) {
        a = view;
    }
}
