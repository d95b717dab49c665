// androidx.core.view.WindowInsetsControllerCompat.Impl23 under a minified name: the window (i) and its
// view; the bar appearance is set through the real WindowInsetsControllerCompat.
package app.insets;

import android.view.Window;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

public class e2_2 extends a.a_2 {
    public Window i;
    public final a2.f_2 keyboard;

    public e2_2(Window window, a2.f_2 keyboard) {
        this.i = window;
        this.keyboard = keyboard;
    }

    WindowInsetsControllerCompat controller() {
        return WindowCompat.getInsetsController(i, keyboard.a);
    }

    @Override
    public void U(boolean light) {
        controller().setAppearanceLightStatusBars(light);
    }

    @Override
    public void T(boolean light) {
        controller().setAppearanceLightNavigationBars(light);
    }
}
