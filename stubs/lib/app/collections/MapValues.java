// The values view of kotlinx.collections.immutable's PersistentHashMapBuilder (Compose's embedded copy)
// under a renamed name: it reads the builder's current values, and an iterator's remove removes that
// entry from the builder.
package app.collections;

import app.persistent.PersistentHashMapBuilder;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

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
    @SuppressWarnings("unchecked")
    public Iterator<V> iterator() {
        Iterator<Map.Entry<Object, Object>> entries = new ArrayList<Map.Entry<Object, Object>>(((java.util.Map<Object, Object>) builder.getNode().entries()).entrySet()).iterator();
        return new Iterator<V>() {
            private Object lastKey;
            private boolean removable;

            @Override
            public boolean hasNext() {
                return entries.hasNext();
            }

            @Override
            public V next() {
                Map.Entry<Object, Object> entry = entries.next();
                lastKey = entry.getKey();
                removable = true;
                return (V) entry.getValue();
            }

            @Override
            public void remove() {
                if (!removable) {
                    throw new IllegalStateException();
                }
                removable = false;
                builder.remove(lastKey);
            }
        };
    }
}
