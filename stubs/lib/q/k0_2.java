// androidx.collection.MutableScatterSet under its minified name: a adds a value.
package q;

public final class k0_2 {
    public final java.util.Set<Object> values = new java.util.LinkedHashSet<>();

    public final boolean a(Object value) {
        return values.add(value);
    }
}
