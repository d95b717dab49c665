/*
 * Immutable hash map built on a trie root and a cached size. with returns a new map sharing the
 * old trie, or this same map when the put reports no change. Lookups accept only Key instances and
 * treat any other object as absent.
 */
package app.persistent;

import app.results.TrieResult;
import app.runtime.CompositionScope;
import app.runtime.Key;
import app.runtime.Value;
import app.trie.BaseTrieMap;
import app.trie.TrieNode;

public final class PersistentHashMap<K, V> extends BaseTrieMap<K, V> implements CompositionScope {
    /**
     * Shared empty starting map with size 0, from which maps are grown through with.
     */
    public static final PersistentHashMap EMPTY = new PersistentHashMap(TrieNode.EMPTY, 0);

    public PersistentHashMap(TrieNode node, int size) {
        super(node, size);
    }

    public final PersistentHashMap with(Key key, Value value) {
        int hashCode = key.hashCode();
        // Inserts starting at trie level 0 with the key's hash. A null result means the trie is
        // unchanged, so the existing map is returned.
        TrieResult result = node.put(hashCode, 0, key, value);
        if (result == null) {
            return this;
        }
        // The size is the old size plus the delta reported by the trie. For example, 3 + 1 gives a
        // four-entry map.
        return new PersistentHashMap((TrieNode) result.node, this.size + result.sizeDelta);
    }

    @Override
    public final boolean containsKey(Object obj) {
        // A non-Key argument answers false at once, without a trie lookup.
        if (obj instanceof Key) {
            return super.containsKey((Key) obj);
        }
        return false;
    }

    @Override
    public final boolean containsValue(Object obj) {
        // Values are filtered by type the same way keys are.
        if (obj instanceof Value) {
            return super.containsValue((Value) obj);
        }
        return false;
    }

    @Override
    public final Object get(Object obj) {
        if (obj instanceof Key) {
            return super.get((Key) obj);
        }
        return null;
    }

    @Override
    public final Object getOrDefault(Object obj, Object obj2) {
        if (obj instanceof Key) {
            // Same lookup as the Map default: a stored null still counts as present
            Object value = get(obj);
            return value != null || containsKey(obj) ? value : obj2;
        }
        return obj2;
    }
}
