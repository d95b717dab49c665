// Kotlin's string templates as R8 outlined them (StringBuilder.append of the parts, then toString).
package text;

public final class TextJoiner {
    private TextJoiner() {
    }

    public static String join(String first, String second) {
        return first + second;
    }
}
