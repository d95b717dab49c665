// kotlin.collections.CollectionsKt.collectionSizeOrDefault under a renamed name.
package collections;

public final class CollectionSizes {
    public static int collectionSizeOrDefault(Iterable items, int defaultSize) {
        return a8.o_2.Y(items, defaultSize);
    }
}
