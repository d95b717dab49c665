// Kotlin data-class hashCode and toString glue as R8 outlined it.
package textutil;

public final class TextJoiner {
    public static int hashWith(int hash, int factor, String text) {
        return (hash + (text == null ? 0 : text.hashCode())) * factor;
    }

    public static String appendTail(StringBuilder builder, String value, String tail) {
        return builder.append(value).append(tail).toString();
    }
}
