// androidx.activity.OnBackPressedCallback under its minified name, as the inlined navigation code reads
// it (a enabled, c the enabled-changed callback); the real NavHostController keeps its own.
package b;

public final class s_2 {
    public boolean a;
    public o8.k_2 c;
}
