// androidx.compose.runtime.snapshots.SnapshotKt under its minified name: c the global snapshot lock, i
// the registered observers (one-argument callbacks), a the empty callback.
package e1;

import java.util.ArrayList;
import java.util.List;

public final class n_2 {
    public static final Object c = new Object();
    public static final List<n8.c_2> i = new ArrayList<>();
    public static final n8.c_2 a = ids -> kotlin.Unit.INSTANCE;

    private n_2() {
    }
}
