/*
 * Wraps a continuation so that it reports the fixed context j while resumeWith passes every result
 * straight to the delegate i. The caller frame is the delegate itself when it is a
 * CoroutineStackFrame and null otherwise.
 */
package c9;

public final class v_2 implements e8.Continuation, g8.CoroutineStackFrame {
    public final e8.Continuation i;
    public final e8.h_2 j;

    public v_2(e8.Continuation delegateContinuation, e8.h_2 context) {
        this.i = delegateContinuation;
        this.j = context;
    }

    @Override
    public final g8.CoroutineStackFrame getCallerFrame() {
        e8.Continuation cont = this.i;
        return cont instanceof g8.CoroutineStackFrame ? (g8.CoroutineStackFrame) cont : null;
    }

    @Override
    public final e8.h_2 getContext() {
        return this.j;
    }

    @Override
    public final void resumeWith(Object result) {
        this.i.resumeWith(result);
    }
}
