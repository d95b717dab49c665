// kotlin.ResultKt (createFailure, throwOnFailure) under a renamed name; failures are
// app.util.lazy.FailureResult, as n0.a_2 makes them.
package errors;

public final class ErrorLogger {
    public static Object createFailure(Throwable exception) {
        return n0.a_2.h(exception);
    }

    public static Object failure(Throwable exception) {
        return n0.a_2.h(exception);
    }

    public static Object report(Throwable exception) {
        return n0.a_2.h(exception);
    }

    public static void throwOnFailure(Object result) {
        n0.a_2.t(result);
    }
}
