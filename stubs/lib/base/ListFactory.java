// kotlin.collections.CollectionsKt.listOf(element) under a renamed name.
package base;

public final class ListFactory {
    public static java.util.List listOf(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }
}
