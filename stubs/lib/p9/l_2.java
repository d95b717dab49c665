// kotlin.io.TextStreamsKt.readText under a minified name that R8 shares with other classes.
package p9;

public final class l_2 {
    public static String W(java.io.Reader reader) {
        return kotlin.io.TextStreamsKt.readText(reader);
    }
}
