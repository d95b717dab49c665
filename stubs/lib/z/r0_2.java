// androidx.compose.foundation.layout.PaddingValues under its minified name (wraps the real values).
package z;

import androidx.compose.foundation.layout.PaddingValues;

public final class r0_2 {
    public final PaddingValues a;

    public r0_2(PaddingValues values) {
        a = values;
    }
}
