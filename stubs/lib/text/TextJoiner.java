// Kotlin's string templates and data-class hashCode glue as R8 outlined them.
package text;

public final class TextJoiner {
    private TextJoiner() {
    }

    public static String join(String first, String second) {
        return first + second;
    }

    public static int hashString(int hash, int factor, String text) {
        return (hash + (text == null ? 0 : text.hashCode())) * factor;
    }

    public static int combineHash(int hash, int factor, String text) {
        return hashString(hash, factor, text);
    }

    public static void warn(String message, String detail, String tag) {
        android.util.Log.w(tag, message + detail);
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
