// androidx.navigation.NavigatorState under its minified name (wraps the real state): e is
// popWithTransition(entry, saveState).
package x4;

public final class n_2 {
    public final androidx.navigation.NavigatorState a;

    public n_2(androidx.navigation.NavigatorState state) {
        a = state;
    }

    public void e(w4.d_2 entry, boolean saveState) {
        a.popWithTransition(entry.real, saveState);
    }
}
