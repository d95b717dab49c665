// kotlin.ResultKt.createFailure (logError) and kotlin.text.CharsKt.checkRadix under a renamed name.
package common;

public final class ErrorLogger {
    public static Object logError(Throwable exception) {
        return n0.a_2.h(exception);
    }

    public static int checkRadix(int radix) {
        return kotlin.text.CharsKt.checkRadix(radix);
    }
}
