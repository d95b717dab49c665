// Compose's require helper (throwIllegalArgumentException) under a minified name.
package a0;

public final class a_2 {
    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }
}
