/*
 * Cancellation exception that skips capturing a stack: fillInStackTrace installs an empty trace
 * and returns the exception itself. Which empty array is used depends on kind.
 */
package app.persistent;

import app.coroutines.StackTraces;

import java.util.concurrent.CancellationException;

public abstract class StacklessCancellationException extends CancellationException {
    public final int kind;

    public StacklessCancellationException(String str, int i) {
        // Throwable's constructor calls fillInStackTrace before kind is assigned, so during this
        // call kind is still 0 and the FlowUtils array is used.
        super(str);
        this.kind = i;
    }

    @Override
    public final Throwable fillInStackTrace() {
        switch (this.kind) {
            case 0:
                setStackTrace(FlowUtils.EMPTY_STACK_TRACE);
                return this;
            default:
                setStackTrace(StackTraces.EMPTY);
                return this;
        }
    }
}
