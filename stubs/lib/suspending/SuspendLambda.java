// kotlin.coroutines.jvm.internal.SuspendLambda under a renamed name, whose Java bodies take and give
// coroutines.Continuation; the renamed continuations handed in all implement it.
package suspending;

public abstract class SuspendLambda extends g8.j {
    public SuspendLambda(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }

    public e8.c_2 create(Object value, e8.c_2 completion) {
        return create(value, (coroutines.Continuation) completion);
    }

    public coroutines.Continuation create(Object value, coroutines.Continuation completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }
}
