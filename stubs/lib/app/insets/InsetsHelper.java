// androidx.core.view.ViewCompat's static view map (the view property animators, private in the library) under a
// readable name; the first commit's copies only read it.
package app.insets;

import java.util.WeakHashMap;

public final class InsetsHelper {
    public static final WeakHashMap viewMap = new WeakHashMap();

    private InsetsHelper() {
    }
}
