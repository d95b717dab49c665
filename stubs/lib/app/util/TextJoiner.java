// Kotlin string templates and data-class hashCode glue as R8 outlined them, and the Compose key-hash
// write of a new layout node (applyKeyHash) that R8 outlined into the same holder.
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

    /** The composite key hash written into a new layout node (a5.d_2.t). */
    public static void applyKeyHash(int keyHash, s0.o_2 composer, int value, f2.h_2 setter) {
        a5.d_2.t(keyHash, composer, value, setter);
    }

    /** android.util.Log.w(tag, message + detail). */
    public static void warn(String message, String detail, String tag) {
        android.util.Log.w(tag, message + detail);
    }
}
