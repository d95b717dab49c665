// Kotlin data-class hashCode glue as R8 outlined it: (hash + field.hashCode()) * factor.
package hashing;

public final class FormatUtils {
    private FormatUtils() {
    }

    public static int hashBoolean(int hash, boolean value, int factor) {
        return (hash + Boolean.hashCode(value)) * factor;
    }

    public static int hashInt(int value, int hash, int factor) {
        return (hash + Integer.hashCode(value)) * factor;
    }

    public static int hashLong(int hash, int factor, long value) {
        return (hash + Long.hashCode(value)) * factor;
    }
}
