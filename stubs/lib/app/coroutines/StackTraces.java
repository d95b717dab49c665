// kotlinx.coroutines' empty stack trace (the array that stackless exceptions install) under a renamed holder.
package app.coroutines;

public final class StackTraces {
    public static final StackTraceElement[] EMPTY = new StackTraceElement[0];

    private StackTraces() {
    }
}
