// kotlin.text.CharsKt (checkRadix) under a renamed name.
package app.format;

import kotlin.text.CharsKt;

public final class ErrorLogger {
    private ErrorLogger() {
    }

    public static int checkRadix(int radix) {
        return CharsKt.checkRadix(radix);
    }
}
