// androidx.compose.foundation.layout.RowScopeInstance under its minified name: a is the scope a row's
// content gets.
package z;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;

public final class z0_2 {
    public static final RowScope a = RowScopeInstance.INSTANCE;

    private z0_2() {
    }
}
