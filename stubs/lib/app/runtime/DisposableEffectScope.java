// androidx.compose.runtime.DisposableEffectScope under an app.* name (wraps the real scope).
package app.runtime;

public final class DisposableEffectScope {
    public final androidx.compose.runtime.DisposableEffectScope a;

    public DisposableEffectScope(androidx.compose.runtime.DisposableEffectScope scope) {
        a = scope;
    }
}
