// kotlin.collections.CollectionsKt__IterablesKt.collectionSizeOrDefault under its minified name.
package a8;

public final class o_2 {
    public static int Y(Iterable items, int defaultSize) {
        return items instanceof java.util.Collection ? ((java.util.Collection) items).size() : defaultSize;
    }
}
