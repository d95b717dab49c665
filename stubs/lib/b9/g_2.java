// kotlinx.coroutines.flow.FlowCollector under its minified name: b is emit(value). Collectors write b
// with either renamed continuation type (e8.c_2 or e8.Continuation); each form hands on to the other,
// so a collector implements one of them.
package b9;

import kotlin.coroutines.Continuation;

public interface g_2 extends kotlinx.coroutines.flow.FlowCollector<Object> {
    default Object b(Object value, e8.c_2 continuation) {
        return b(value, e8.Continuation.of(continuation));
    }

    default Object b(Object value, e8.Continuation continuation) {
        return b(value, (e8.c_2) continuation);
    }

    @Override
    default Object emit(Object value, Continuation<? super kotlin.Unit> continuation) {
        return b(value, e8.c_2.of(continuation));
    }
}
