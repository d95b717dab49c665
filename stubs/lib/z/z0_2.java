// androidx.compose.foundation.layout.RowScopeInstance under its minified name: a is the scope a row's
// content gets; a() is the weight(1f) modifier of a row cell.
package z;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;

public final class z0_2 {
    public static final RowScope a = RowScopeInstance.INSTANCE;

    /** Modifier.weight(1f) in a row: the cell takes an equal share of the row's width. */
    public static g1.p a() {
        return new g1.p(a.weight(androidx.compose.ui.Modifier.Companion, 1f, true));
    }

    private z0_2() {
    }
}
