// androidx.compose.runtime.saveable.SaveableStateRegistry under its minified name: d is
// performSave (the values to save by key).
package d1;

import java.util.Map;

public interface h_2 {
    Map d();
}
