// kotlin.ResultKt.createFailure under a renamed name.
package app.results;

public final class Results {
    public static Object failure(Throwable exception) {
        return n0.a_2.h(exception);
    }
}
