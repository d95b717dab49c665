// Kotlin's string templates as R8 outlined them (StringBuilder.append of the parts, then toString).
package format;

public final class FormatUtils {
    private FormatUtils() {
    }

    public static String joinNumber(String prefix, int number, String suffix) {
        return prefix + number + suffix;
    }

    public static String joinText(String prefix, String text, String suffix) {
        return prefix + text + suffix;
    }

    public static String concat(String prefix, String text, String suffix) {
        return prefix + text + suffix;
    }

    public static String joinParts(String prefix, String text, String suffix) {
        return prefix + text + suffix;
    }

    public static String joinParts(String prefix, int number, String suffix) {
        return prefix + number + suffix;
    }

    public static int hashLong(int hash, int factor, long value) {
        return (hash + Long.hashCode(value)) * factor;
    }

    public static int mixHash(int value, int hash, int factor) {
        return (hash + Integer.hashCode(value)) * factor;
    }
}
