// androidx.activity.compose.LocalOnBackPressedDispatcherOwner under its minified name: a.a(owner) is
// provides(owner).
package c;

public final class h_2 {
    public static final h_2 a = new h_2();

    private h_2() {
    }

    public androidx.compose.runtime.ProvidedValue a(androidx.activity.OnBackPressedDispatcherOwner owner) {
        return androidx.activity.compose.LocalOnBackPressedDispatcherOwner.INSTANCE.provides(owner);
    }
}
