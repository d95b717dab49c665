// android.util.Log.w of a Kotlin string template ("$message$detail"), as R8 outlined it.
package logging;

public final class LogHelper {
    public static void warn(String message, String detail, String tag) {
        android.util.Log.w(tag, message + detail);
    }
}
