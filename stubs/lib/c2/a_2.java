// androidx.compose.ui.internal.InlineClassHelperKt under its minified name: b throws an IllegalStateException.
package c2;

public final class a_2 {
    public static void b(String message) {
        throw new IllegalStateException(message);
    }
}
