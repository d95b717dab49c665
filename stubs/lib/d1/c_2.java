// androidx.compose.runtime.saveable.SaveableStateHolder under its minified name (wraps the real holder).
package d1;

import androidx.compose.runtime.saveable.SaveableStateHolder;

public final class c_2 {
    public final SaveableStateHolder a;

    public c_2(SaveableStateHolder holder) {
        a = holder;
    }
}
