// kotlin.collections.CollectionsKt (throwIndexOverflow) under a renamed name.
package collections;

public final class CollectionsKt {
    public static void throwIndexOverflow() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }
}
