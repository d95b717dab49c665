/*
 * The flag is inverted before use on both paths. On the window path, a wrapper is built around the
 * window and an a2.f_2 over the view, and then receives U(!isLightStatusBars) followed by T(true),
 * in that order.
 */
package app.permission;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.Window;

import app.insets.e2_2;
import app.insets.f2_2;
import app.insets.g2_2;
import app.insets.h2;

// Function0 lambda: modes 0 and 1 pass the inverted flag to a callback,
// otherwise the system bar appearance of the view's activity window is updated.
public final class SystemBarsStyler implements n8.a_2 {
    public final int mode;
    public final Object target;
    public final boolean isLightStatusBars;

    public SystemBarsStyler(int mode, Object target, boolean isLightStatusBars) {
        this.mode = mode;
        this.target = target;
        this.isLightStatusBars = isLightStatusBars;
    }

    @Override public final Object a() {
        switch (this.mode) {
            case 0:
                ((n8.c_2) this.target).d(!this.isLightStatusBars);
                break;
            case 1:
                ((n8.c_2) this.target).d(!this.isLightStatusBars);
                break;
            default:
                View view = (View) this.target;
                boolean isLightStatusBars = this.isLightStatusBars;
                Context obj = view.getContext();
                // Only a context that is itself an Activity is used; any other context, including
                // a wrapping one, yields no window, and nothing is changed.
                Activity activity = (obj instanceof Activity) ? (Activity) obj : null;
                Window window = activity != null ? activity.getWindow() : null;
                if (window != null) {
                    a2.f_2 viewInsets = new a2.f_2(view);
                    int sdk = Build.VERSION.SDK_INT;
                    a.a_2 w0;
                    // Example: SDK 33 builds g2_2, SDK 28 falls through to f2_2, and SDK 24 gets
                    // e2_2. Only the two newest wrappers take the window's insets controller, and
                    // they have their i field set to the window after construction.
                    if (sdk >= 35) {
                        h2 api35 = new h2(window.getInsetsController(), viewInsets);
                        w0 = api35;
                        api35.i = window;
                    } else if (sdk >= 30) {
                        g2_2 api30 = new g2_2(window.getInsetsController(), viewInsets);
                        w0 = api30;
                        api30.i = window;
                    } else if (sdk < 26) {
                        w0 = new e2_2(window, viewInsets);
                    } else {
                        w0 = new f2_2(window, viewInsets);
                    }
                    w0.U(!isLightStatusBars);
                    w0.T(true);
                }
                break;
        }
        return z7.n_2.a;
    }
}
