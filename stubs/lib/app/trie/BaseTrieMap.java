// kotlinx.collections.immutable's PersistentHashMap (Compose's embedded copy) under a renamed name: an
// immutable map over its root node (node) with size entries; its keys and values are read as objects.
package app.trie;

import java.util.AbstractMap;
import java.util.Set;

public abstract class BaseTrieMap<K, V> extends AbstractMap<Object, Object> implements PersistentMap<K, V> {
    public final TrieNode<K, V> node;
    public final int size;

    public BaseTrieMap(TrieNode<K, V> node, int size) {
        this.node = node;
        this.size = size;
    }

    @Override
    public TrieNode<K, V> getNode() {
        return node;
    }

    @Override
    public int getSize() {
        return size;
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public boolean containsKey(Object key) {
        return node.entries().containsKey(key);
    }

    @Override
    public boolean containsValue(Object value) {
        return node.entries().containsValue(value);
    }

    @Override
    public Object get(Object key) {
        return node.entries().get(key);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Set<Entry<Object, Object>> entrySet() {
        return java.util.Collections.unmodifiableMap((java.util.Map<Object, Object>) node.entries()).entrySet();
    }
}
