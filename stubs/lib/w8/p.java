// kotlin.text.StringsKt (the String/JVM part) under its minified name.
package w8;

import kotlin.text.StringsKt;

public final class p {
    public static String K(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    public static boolean M(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static boolean G(String text, String suffix) {
        return StringsKt.endsWith(text, suffix, false);
    }

    public static Integer N(String text) {
        return StringsKt.toIntOrNull(text);
    }

    public static Long O(String text) {
        return StringsKt.toLongOrNull(text);
    }
}
