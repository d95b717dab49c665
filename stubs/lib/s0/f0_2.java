// androidx.compose.runtime.DisposableEffectScope under its minified name (wraps the real scope).
package s0;

import androidx.compose.runtime.DisposableEffectScope;

public final class f0_2 {
    public final DisposableEffectScope a;

    public f0_2(DisposableEffectScope scope) {
        a = scope;
    }
}
