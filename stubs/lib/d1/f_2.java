// androidx.compose.runtime.saveable.SaveableStateHolderImpl (package-private there) under its minified
// name: i the saved values by key, j_2 the registries of the keys still shown (each a d1.h_2).
package d1;

import java.util.HashMap;
import java.util.Map;

public class f_2 {
    public final Map i;
    public final q.j0_2 j_2 = new q.j0_2();

    public f_2() {
        this(new HashMap());
    }

    /** Starts from the values saved before (the map is kept and filled in place). */
    public f_2(Map saved) {
        i = saved == null ? new HashMap() : saved;
    }
}
