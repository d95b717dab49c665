// kotlin.coroutines.jvm.internal.SuspendLambda under its minified name. Java bodies override
// create(Object, e8.c_2); the real create hands on to it with the continuation wrapped.
package g8;

import kotlin.coroutines.Continuation;

public abstract class j extends kotlin.coroutines.jvm.internal.SuspendLambda implements e8.c_2, e8.Continuation, coroutines.Continuation {
    public j(int arity, Continuation completion) {
        super(arity, completion);
    }

    public Continuation create(Object value, Continuation completion) {
        return create(value, e8.c_2.of(completion));
    }

    public e8.c_2 create(Object value, e8.c_2 completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }
}
