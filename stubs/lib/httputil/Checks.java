// okhttp3.internal.Util's argument checks.
package httputil;

import java.util.concurrent.TimeUnit;

import okhttp3.internal.Util;

public final class Checks {
    private Checks() {
    }

    public static int checkDuration(String name, long duration, TimeUnit unit) {
        return Util.checkDuration(name, duration, unit);
    }

    public static void checkOffsetAndCount(long arrayLength, long offset, long count) {
        Util.checkOffsetAndCount(arrayLength, offset, count);
    }
}
