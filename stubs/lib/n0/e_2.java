// kotlin.ExceptionsKt under a minified name: d is addSuppressed.
package n0;

public final class e_2 {
    private e_2() {
    }

    public static void d(Throwable exception, Throwable suppressed) {
        kotlin.ExceptionsKt.addSuppressed(exception, suppressed);
    }
}
