// kotlinx.coroutines.flow.FlowCollector under its minified name: b is emit, and the real emit hands
// on to it with the continuation wrapped.
package b9;

public interface g_2 extends kotlinx.coroutines.flow.FlowCollector<Object> {
    Object b(Object value, e8.c_2 continuation);

    @Override
    default Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        return b(value, e8.c_2.of(continuation));
    }
}
