// kotlin.coroutines.jvm.internal.SuspendLambda under a renamed name, whose Java bodies take and give
// e8.Continuation; the renamed continuations handed in all implement it.
package g8;

public abstract class SuspendLambda extends g8.j {
    public SuspendLambda(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }

    public e8.c_2 create(Object value, e8.c_2 completion) {
        return create(value, (e8.Continuation) completion);
    }

    public e8.Continuation create(Object value, e8.Continuation completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }
}
