// kotlin.collections.CollectionsKt.listOf (one element) under a renamed name.
package app.lists;

public final class Lists {
    private Lists() {
    }

    public static <T> java.util.List<T> of(T element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }
}
