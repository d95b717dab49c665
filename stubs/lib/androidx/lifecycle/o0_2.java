// androidx.lifecycle.ReportFragment (b = injectIfNeededIn).
package androidx.lifecycle;

import android.app.Activity;

public final class o0_2 {
    private o0_2() {
    }

    public static void b(Activity activity) {
        ReportFragment.injectIfNeededIn(activity);
    }
}
