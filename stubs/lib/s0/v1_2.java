// androidx.compose.runtime.RememberObserverHolder under its minified name: a is the wrapped observer.
package s0;

public final class v1_2 {
    public final Object a;

    public v1_2(Object wrapped) {
        a = wrapped;
    }
}
