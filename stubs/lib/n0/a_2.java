// kotlin.ResultKt (createFailure).
package n0;

import app.util.lazy.FailureResult;

public final class a_2 {
    private a_2() {
    }

    /** createFailure. */
    public static Object h(Throwable exception) {
        return new FailureResult(exception);
    }
}
