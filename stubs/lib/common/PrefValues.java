// kotlin.collections.CollectionsKt.listOf(element) under a renamed name.
package common;

public final class PrefValues {
    private PrefValues() {
    }

    public static java.util.List<Object> of(Object element) {
        return java.util.Collections.singletonList(element);
    }
}
