// Kotlin's string templates as R8 outlined them (concatenation of the parts).
package helpers;

public final class TextJoiner {
    private TextJoiner() {
    }

    public static String combine(String first, String second) {
        return first + second;
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
