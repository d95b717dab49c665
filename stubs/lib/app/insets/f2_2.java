// androidx.core.view.WindowInsetsControllerCompat.Impl26 under a minified name (see e2_2).
package app.insets;

public class f2_2 extends e2_2 {
    public f2_2(android.view.Window window, a2.f_2 keyboard) {
        super(window, keyboard);
    }
}
