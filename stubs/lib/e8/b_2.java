// kotlin.coroutines.CombinedContext under its minified name (wraps the real one): element on top of
// the left context.
package e8;

import kotlin.coroutines.CoroutineContext;

public final class b_2 extends h_2 {
    public b_2(CoroutineContext.Element element, CoroutineContext left) {
        super(new kotlin.coroutines.CombinedContext(left instanceof h_2 ? ((h_2) left).a : left, element));
    }
}
