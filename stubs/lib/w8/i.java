// kotlin.text.StringsKt (the CharSequence part) under its minified name; R8 moved the Int argument
// of take/takeLast to the front.
package w8;

import kotlin.text.StringsKt;

public final class i {
    public static boolean Y(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static CharSequence k0(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static boolean P(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static String l0(String text, char... chars) {
        return StringsKt.trimEnd(text, chars);
    }

    /** indexOf$default: the last argument is the default mask, so the search starts at 0, case-sensitive. */
    public static int W(CharSequence text, char c, int startIndex, int mask) {
        return StringsKt.indexOf(text, c, (mask & 2) != 0 ? 0 : startIndex, false);
    }

    public static String j0(int n, String text) {
        return StringsKt.takeLast(text, n);
    }

    public static String i0(int n, String text) {
        return StringsKt.take(text, n);
    }

    public static String b0(String text, CharSequence prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    public static int X(CharSequence text, char[] chars, int startIndex, boolean ignoreCase) {
        return StringsKt.indexOfAny(text, chars, startIndex, ignoreCase);
    }

    public static String f0(String text, char delimiter, String missing) {
        return StringsKt.substringAfterLast(text, delimiter, missing);
    }

    public static java.util.List d0(CharSequence text, char[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }
}
