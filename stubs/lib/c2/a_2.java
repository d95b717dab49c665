// androidx.compose.ui.internal.InlineClassHelperKt under a minified name: a throws
// IllegalArgumentException (requirePrecondition), b IllegalStateException (checkPrecondition).
package c2;

import androidx.compose.ui.internal.InlineClassHelperKt;

public final class a_2 {
    private a_2() {
    }

    public static void a(String message) {
        InlineClassHelperKt.throwIllegalArgumentException(message);
    }

    public static void b(String message) {
        InlineClassHelperKt.throwIllegalStateException(message);
    }
}
