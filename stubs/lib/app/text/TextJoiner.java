// Kotlin string templates as R8 outlined them (concatenation; the int-first forms put the letter in
// front), and android.util.Log.w of a template.
package app.text;

public final class TextJoiner {
    public static String join(String first, String second) {
        return first + second;
    }

    public static String withSuffix(String text, String suffix) {
        return text + suffix;
    }

    public static String sessionKey(int number, String letter) {
        return letter + number;
    }

    public static String formatWithLetter(int number, String letter) {
        return letter + number;
    }

    public static void warn(String message, String detail, String tag) {
        android.util.Log.w(tag, message + detail);
    }
}
