// androidx.compose.ui.semantics.SemanticsPropertyKey under its minified name (wraps the real key).
package n2;

import androidx.compose.ui.semantics.SemanticsPropertyKey;

public final class v_2 {
    public final SemanticsPropertyKey<Object> a;

    @SuppressWarnings("unchecked")
    public v_2(SemanticsPropertyKey<?> key) {
        a = (SemanticsPropertyKey<Object>) key;
    }
}
