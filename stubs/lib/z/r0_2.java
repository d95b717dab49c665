// androidx.compose.foundation.layout.PaddingValues under its minified name (wraps the real values; b is
// calculateBottomPadding in dp).
package z;

import androidx.compose.foundation.layout.PaddingValues;

public final class r0_2 {
    public final PaddingValues a;

    public r0_2(PaddingValues padding) {
        a = padding;
    }

    public float b() {
        return s0.MainScreenHandOns.bottomPadding(a);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof r0_2 && ((r0_2) other).a.equals(a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }
}
