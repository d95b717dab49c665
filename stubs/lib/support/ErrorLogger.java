// kotlin.ResultKt.createFailure under a renamed name.
package support;

public final class ErrorLogger {
    public static Object report(Throwable exception) {
        return n0.a_2.h(exception);
    }
}
