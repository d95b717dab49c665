// androidx.compose.runtime.saveable.SaveableStateHolderImpl under its minified name: i the saved
// values by key, j_2 the registries of the keys still shown (each a d1.h_2).
package d1;

import java.util.HashMap;
import java.util.Map;

public class f_2 {
    public final Map i = new HashMap();
    public final q.j0_2 j_2 = new q.j0_2();
}
