// kotlin.collections.CollectionsKt.listOf under a renamed name.
package util;

public final class Lists {
    public static java.util.List listOf(Object... elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }
}
