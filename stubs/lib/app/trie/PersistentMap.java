// kotlinx.collections.immutable.PersistentMap (Compose's embedded copy) under a renamed name: an
// immutable map and the root of its entries.
package app.trie;

public interface PersistentMap<K, V> {
    TrieNode<K, V> getNode();

    int getSize();
}
