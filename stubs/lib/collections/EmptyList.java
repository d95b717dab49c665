// kotlin.collections.EmptyList under a renamed name.
package collections;

/**
 * Unlike Kotlin's EmptyList, which resolves to its singleton on deserialization, this stub has no
 * readResolve, so deserializing gives a new instance.
 */
public final class EmptyList extends java.util.AbstractList implements java.util.RandomAccess, java.io.Serializable {
    public static final EmptyList INSTANCE = new EmptyList();

    private EmptyList() {
    }

    public Object get(int index) {
        return kotlin.collections.CollectionsKt.emptyList().get(index);
    }

    public int size() {
        return 0;
    }
}
