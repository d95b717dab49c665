// androidx.compose.foundation.interaction.MutableInteractionSource under its minified name (wraps the real
// source).
package x;

import androidx.compose.foundation.interaction.MutableInteractionSource;

public final class k_2 {
    public final MutableInteractionSource a;

    public k_2(MutableInteractionSource source) {
        a = source;
    }
}
