// The entries (kind 0), keys (kind 1) and, for MapValues' iterator, values (kind 2) views of kotlinx.collections.immutable's PersistentHashMapBuilder
// (Compose's embedded copy) under a renamed name: they read the builder's current entries and write
// through it (an iterator's remove, an entry's setValue).
package app.trie;

import app.persistent.PersistentHashMapBuilder;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public final class MapView<E> extends AbstractSet<E> {
    public final int kind;
    @SuppressWarnings("rawtypes")
    public final PersistentHashMapBuilder builder;

    @SuppressWarnings("rawtypes")
    public MapView(int kind, PersistentHashMapBuilder builder) {
        this.kind = kind;
        this.builder = builder;
    }

    @Override
    public int size() {
        return builder.size();
    }

    @Override
    @SuppressWarnings("unchecked")
    public Iterator<E> iterator() {
        // Iterates a copy of the entries taken when iterator() is called, so later builder changes
        // go unseen and throw no ConcurrentModificationException, unlike the library's builder
        // iterators.
        Iterator<Map.Entry<Object, Object>> entries = new ArrayList<Map.Entry<Object, Object>>(((java.util.Map<Object, Object>) builder.getNode().entries()).entrySet()).iterator();
        return new Iterator<E>() {
            private Object lastKey;
            private boolean removable;

            @Override
            public boolean hasNext() {
                return entries.hasNext();
            }

            @Override
            public E next() {
                Map.Entry<Object, Object> entry = entries.next();
                lastKey = entry.getKey();
                removable = true;
                if (kind == 1) {
                    return (E) lastKey;
                }
                if (kind == 2) {
                    return (E) entry.getValue();
                }
                return (E) new AbstractMap.SimpleEntry<Object, Object>(lastKey, entry.getValue()) {
                    @Override
                    public Object setValue(Object value) {
                        super.setValue(value);
                        return builder.put(getKey(), value);
                    }
                };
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
