// androidx.compose.ui.semantics.SemanticsPropertyKey under a renamed name (wraps the real key).
package prefs;

import androidx.compose.ui.semantics.SemanticsPropertyKey;

public final class PrefKey {
    @SuppressWarnings("rawtypes")
    public final SemanticsPropertyKey key;

    @SuppressWarnings("rawtypes")
    public PrefKey(SemanticsPropertyKey key) {
        this.key = key;
    }
}
