// androidx.core.view.ViewCompat's static view map (private in the library) under a second readable name; the first
// commit's AutoScrollTouchListener only reads it. One map with InsetsHelper.viewMap.
package app.insets;

import java.util.WeakHashMap;

public final class ParseResult {
    public static final WeakHashMap tagMap = InsetsHelper.viewMap;

    private ParseResult() {
    }
}
