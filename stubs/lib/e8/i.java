// kotlin.coroutines.EmptyCoroutineContext under its minified name: i is the one instance (wraps the real one).
package e8;

public final class i extends h_2 {
    public static final i i = new i();

    private i() {
        super(kotlin.coroutines.EmptyCoroutineContext.INSTANCE);
    }
}
