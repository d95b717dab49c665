// androidx.core.view.ViewCompat's static view map under its minified name (a); one map with InsetsHelper.viewMap.
package app.insets;

import java.util.WeakHashMap;

public final class u0_2 {
    public static final WeakHashMap a = InsetsHelper.viewMap;

    private u0_2() {
    }
}
