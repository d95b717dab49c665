// The values view of kotlinx.collections.immutable's PersistentHashMapBuilder (Compose's embedded copy)
// under a renamed name: it reads the builder's current values, and an iterator's remove removes that
// entry from the builder (MapView's values kind).
package app.collections;

import app.persistent.PersistentHashMapBuilder;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class MapValues<V> extends AbstractCollection<V> {
    public final int kind;
    @SuppressWarnings("rawtypes")
    public final PersistentHashMapBuilder builder;

    @SuppressWarnings("rawtypes")
    public MapValues(int kind, PersistentHashMapBuilder builder) {
        this.kind = kind;
        this.builder = builder;
    }

    @Override
    public int size() {
        return builder.size();
    }

    @Override
    public Iterator<V> iterator() {
        return new app.trie.MapView<V>(2, builder).iterator();
    }
}
