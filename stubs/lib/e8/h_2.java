// kotlin.coroutines.CoroutineContext under its minified name (wraps the real context, and is a context
// itself that hands every call on to it).
package e8;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public class h_2 implements CoroutineContext {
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

    /** The real key for a key given under its minified name (e8.d_2). */
    static Key<?> key(Object key) {
        return key instanceof d_2 ? ContinuationInterceptor.Key : (Key<?>) key;
    }

    /** minusKey; an empty result is the one EmptyCoroutineContext (e8.i.i), so identity checks hold. */
    public h_2 x(Object key) {
        CoroutineContext rest = a.minusKey(key(key));
        return rest == EmptyCoroutineContext.INSTANCE ? i.i : rest instanceof h_2 ? (h_2) rest : new h_2(rest);
    }

    /** get; an interceptor comes as e8.e_2, handing each call on to the real one. */
    @SuppressWarnings("unchecked")
    public Object k(Object key) {
        Element element = a.get((Key<Element>) key(key));
        if (!(element instanceof ContinuationInterceptor) || element instanceof e_2) {
            return element;
        }
        return java.lang.reflect.Proxy.newProxyInstance(e_2.class.getClassLoader(), new Class<?>[]{e_2.class},
                (proxy, method, args) -> method.invoke(element, args));
    }
}
