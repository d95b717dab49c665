// androidx.core.view.WindowInsetsControllerCompat.Impl30 under a minified name (see e2_2); the caller
// sets the window (i) after construction.
package app.insets;

public class g2_2 extends e2_2 {
    public g2_2(android.view.WindowInsetsController insetsController, a2.f_2 keyboard) {
        super(null, keyboard);
    }
}
