// kotlin.text.StringsKt (E = trimIndent) under a minified name that R8 shares with other string helpers.
package w8;

public final class j {
    private j() {
    }

    public static String E(String text) {
        return kotlin.text.StringsKt.trimIndent(text);
    }
}
