// androidx.savedstate.SavedStateRegistryController under its minified name (b = performRestore; the
// field b is its registry, renamed): hands on to the real SavedStateRegistryImpl it is built over.
package d5;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistry;
import androidx.savedstate.internal.SavedStateRegistryImpl;

public final class f_2 {
    public final SavedStateRegistryImpl a;
    public final e_2 b;

    public f_2(f5.b_2 impl) {
        a = impl.a;
        b = new e_2(new SavedStateRegistry(a));
    }

    public void b(Bundle savedState) {
        a.performRestore$savedstate_release(savedState);
    }

    public void performSave(Bundle outBundle) {
        a.performSave$savedstate_release(outBundle);
    }
}
