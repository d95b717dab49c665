// kotlin.coroutines.Continuation under its minified name. Continuations that the real coroutine
// machinery hands in are wrapped by of(), so the Java coroutine bodies can keep this type (or one of
// its renamed forms, e8.Continuation and coroutines.Continuation, which the wrapper also is).
package e8;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public interface c_2 extends Continuation<Object> {
    static c_2 of(Continuation continuation) {
        return continuation == null || continuation instanceof c_2 ? (c_2) continuation : new Wrapped(continuation);
    }

    final class Wrapped implements c_2, e8.Continuation, coroutines.Continuation, kotlin.coroutines.jvm.internal.CoroutineStackFrame {
        public final Continuation delegate;

        Wrapped(Continuation delegate) {
            this.delegate = delegate;
        }

        public CoroutineContext getContext() {
            return delegate.getContext();
        }

        public void resumeWith(Object result) {
            delegate.resumeWith(result);
        }

        public kotlin.coroutines.jvm.internal.CoroutineStackFrame getCallerFrame() {
            return delegate instanceof kotlin.coroutines.jvm.internal.CoroutineStackFrame ? (kotlin.coroutines.jvm.internal.CoroutineStackFrame) delegate : null;
        }

        public StackTraceElement getStackTraceElement() {
            return null;
        }
    }
}
