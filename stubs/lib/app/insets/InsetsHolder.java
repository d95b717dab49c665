// androidx.core.view.ViewCompat's per-view cache (a WeakHashMap keyed by view) under a readable name.
package app.insets;

public final class InsetsHolder {
    public static final java.util.WeakHashMap cache = new java.util.WeakHashMap();

    private InsetsHolder() {
    }
}
