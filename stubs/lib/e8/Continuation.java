// kotlin.coroutines.Continuation under a renamed name (one type with e8.c_2).
package e8;

public interface Continuation extends e8.c_2 {
    static Continuation of(kotlin.coroutines.Continuation continuation) {
        return continuation == null || continuation instanceof Continuation ? (Continuation) continuation : new c_2.Wrapped(continuation);
    }
}
