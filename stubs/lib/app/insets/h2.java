// androidx.core.view.WindowInsetsControllerCompat.Impl35 under a minified name (see e2_2 and g2_2).
package app.insets;

public class h2 extends g2_2 {
    public h2(android.view.WindowInsetsController insetsController, a2.f_2 keyboard) {
        super(insetsController, keyboard);
    }
}
