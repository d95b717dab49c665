// Kotlin data-class hashCode glue as R8 outlined it.
package app.util;

public final class TextJoiner {
    private TextJoiner() {
    }

    public static int combineHash(int hash, int factor, String text) {
        return (hash + (text == null ? 0 : text.hashCode())) * factor;
    }

    public static int combine(int hash, int factor, String text) {
        return combineHash(hash, factor, text);
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
