// The DisposableEffectResult the NavHost's lifecycle-owner effect returns under its minified name:
// nothing to undo (the controller keeps the observer on its current owner).
package x4;

public final class u_2 implements androidx.compose.runtime.DisposableEffectResult {
    @Override
    public void dispose() {
    }
}
