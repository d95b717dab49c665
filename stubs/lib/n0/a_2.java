// kotlin.ResultKt (createFailure, throwOnFailure) under a minified name that R8 shares with other
// classes. Failures made here are app.util.lazy.FailureResult, which the renamed Result helpers read;
// f is an icon cache, n and l icon getters; c(visible, content) shows content only while visible.
package n0;

import app.util.lazy.FailureResult;

public final class a_2 {
    /** The Rounded.PriorityHigh icon, cached by the code that builds it. */
    public static t1.e_2 c;

    public static Object h(Throwable exception) {
        return new FailureResult(exception);
    }

    public static void t(Object result) {
        if (result instanceof FailureResult) {
            throw sneaky(((FailureResult) result).exception);
        }
        kotlin.ResultKt.throwOnFailure(result);
    }

    private static <T extends Throwable> RuntimeException sneaky(Throwable exception) throws T {
        throw (T) exception;
    }

    /** The cached Rounded.Widgets icon (built by its first user). */
    public static t1.e_2 f;

    /** A content slot shown only while visible is true (the restart form: visible, content, composer, changed). */
    public static void c(boolean visible, n8.e_2 content, s0.o_2 composer, int changed) {
        if (visible) {
            content.invoke(composer, 0);
        }
    }

    /** The Rounded.SatelliteAlt icon, cached by the code that builds it. */
    public static t1.e_2 d;

    /** Icons.Rounded.Close (the engine page's stop row). */
    public static t1.e_2 n() {
        return new t1.e_2(androidx.compose.material.icons.rounded.CloseKt.getClose(androidx.compose.material.icons.Icons.Rounded.INSTANCE));
    }

    /** Icons.Rounded.Phone (the engine page's microphone rows). */
    public static t1.e_2 l() {
        return new t1.e_2(androidx.compose.material.icons.rounded.PhoneKt.getPhone(androidx.compose.material.icons.Icons.Rounded.INSTANCE));
    }
}
