// kotlin.Result.exceptionOrNull (on a boxed Result value) under a renamed name.
package outcome;

public final class ResultOps {
    private ResultOps() {
    }

    public static Throwable exceptionOrNull(Object result) {
        return app.util.lazy.ResultKt.exceptionOrNull(result);
    }
}
