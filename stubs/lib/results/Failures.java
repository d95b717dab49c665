// kotlin.ResultKt.createFailure under a renamed name.
package results;

public final class Failures {
    public static Object createFailure(Throwable exception) {
        return n0.a_2.h(exception);
    }
}
