// kotlin.collections.EmptyMap under a renamed name.
package collections;

/**
 * Unlike Kotlin's EmptyMap, which resolves to its singleton on deserialization, this stub has no
 * readResolve, so deserializing gives a new instance.
 */
public final class EmptyMap extends java.util.AbstractMap implements java.io.Serializable {
    public static final EmptyMap INSTANCE = new EmptyMap();

    private EmptyMap() {
    }

    public java.util.Set entrySet() {
        return kotlin.collections.MapsKt.emptyMap().entrySet();
    }
}
