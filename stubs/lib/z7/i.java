// kotlin.ResultKt under its minified name (a = Result.exceptionOrNull).
package z7;

public final class i {
    public static Throwable a(Object result) {
        return app.util.lazy.ResultKt.exceptionOrNull(result);
    }
}
