// androidx.navigation.PopUpToBuilder under its minified name (a = saveState).
package w4;

public final class a0_2 {
    public boolean a;
}
