// The window-insets consuming modifier node of androidx.compose.foundation.layout under its minified name:
// c holds the insets consumed above and by this node (a z.h1_2), the value it provides as
// ModifierLocalConsumedWindowInsets.
package z;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public class f0_2 {
    public final MutableState<Object> c = SnapshotStateKt.mutableStateOf(
            new h1_2(androidx.compose.foundation.layout.WindowInsetsKt.WindowInsets(0, 0, 0, 0)),
            SnapshotStateKt.structuralEqualityPolicy());
}
