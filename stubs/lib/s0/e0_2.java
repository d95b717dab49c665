// androidx.compose.runtime.DisposableEffectResult under its minified name (its dispose is a).
package s0;

public interface e0_2 extends androidx.compose.runtime.DisposableEffectResult {
    void a();

    @Override
    default void dispose() {
        a();
    }
}
