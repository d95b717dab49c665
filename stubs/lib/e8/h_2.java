// kotlin.coroutines.CoroutineContext under its minified name (wraps the real context, and is a context
// itself that hands every call on to it).
package e8;

import kotlin.coroutines.CoroutineContext;

public final class h_2 implements CoroutineContext {
    public final CoroutineContext a;

    public h_2(CoroutineContext context) {
        a = context;
    }

    @Override
    public <E extends Element> E get(Key<E> key) {
        return a.get(key);
    }

    @Override
    public <R> R fold(R initial, kotlin.jvm.functions.Function2<? super R, ? super Element, ? extends R> operation) {
        return a.fold(initial, operation);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return a.plus(context);
    }

    @Override
    public CoroutineContext minusKey(Key<?> key) {
        return a.minusKey(key);
    }
}
