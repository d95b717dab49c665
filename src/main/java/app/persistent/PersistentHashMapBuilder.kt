/*
 * Holds a mutable working copy of a persistent hash map as a trie root plus a size, starting from
 * an existing PersistentHashMap. Reads and writes go straight to the root node with the key's hash
 * (0 for null) and depth 0, and each write replaces the root with what the node call returns. The
 * builder is passed into node operations, which report removed or replaced values back through
 * operationResult. build() wraps the current root and size in a new PersistentHashMap only when
 * the root has changed since the last snapshot.
 */
package app.persistent

import app.collections.MapValues
import app.ownership.MutationCounter
import app.ownership.OwnershipToken
import app.trie.MapView
import app.trie.PersistentMap
import app.trie.TrieNode

/**
 * The map being edited is also the last snapshot; build() compares the current root against its
 * node by identity.
 */
class PersistentHashMapBuilder<K, V>(var map: PersistentHashMap<K, V>) : AbstractMutableMap<K, V>(), MutableMap<K, V> {
    /**
     * Each builder starts with a fresh token, and build() replaces it whenever it produces a new
     * map.
     */
    var ownership: OwnershipToken
    var node: TrieNode<K, V>
    /**
     * Starts at the wrapped map's size and changes only through updateSize or direct assignment.
     */
    public override var size: Int = map.size

    // Value reported back by the trie nodes during put/remove
    var operationResult: V? = null
    /**
     * Incremented once per updateSize call, including calls that set the same size.
     */
    var modCount: Int = 0

    init {
        this.ownership = OwnershipToken()
        this.node = this.map.node
    }

    fun build(): PersistentHashMap<K, V> {
        val persistentHashMap = this.map
        // If no write replaced the root, the original map is returned without allocating a new
        // one.
        if (this.node !== persistentHashMap.node) {
            this.ownership = OwnershipToken()
            this.map = PersistentHashMap(this.node, this.size)
        }

        val updated = this.map
        this.map = updated
        return updated
    }

    fun containsNodeKey(key: K): Boolean {
        // A null key hashes to 0, the same as any key whose hashCode is 0.
        var hash = key?.hashCode() ?: 0
        return this.node.contains(hash, 0, key)
    }

    fun getNodeValue(key: K): V? {
        var hash = key?.hashCode() ?: 0
        return this.node.get(hash, 0, key)
    }

    public override val entries: MutableSet<MutableMap.MutableEntry<K, V>>
        get() = MapView(0, this)
    public override fun get(key: K): V? {
        return this.getNodeValue(key)
    }

    public override val keys: MutableSet<K>
        get() = MapView(1, this)
    public override val values: MutableCollection<V>
        get() = MapValues(1, this)

    public override fun clear() {
        // Clearing swaps in the shared empty root and bumps modCount through updateSize.
        this.node = TrieNode.EMPTY
        this.updateSize(0)
    }

    public override fun containsKey(key: K): Boolean {
        return this.containsNodeKey(key)
    }

    public override fun containsValue(value: V): Boolean {
        return super.containsValue(value)
    }

    public override fun remove(key: K): V? {
        return this.removeNodeKey(key)
    }

    public override fun remove(key: K, value: V): Boolean {
        val initialSize = this.size
        val hash = key?.hashCode() ?: 0
        val newRoot = this.node.removeEntry(hash, key, value, 0, this)
        this.node = newRoot ?: TrieNode.EMPTY
        // Success is judged by a change in size, not by a returned flag.
        return initialSize != this.size
    }

    fun removeNodeKey(key: K): V? {
        // Reset first, so a key that wasn't present returns null rather than a value left over
        // from an earlier call.
        this.operationResult = null
        val newRoot = this.node.remove(key?.hashCode() ?: 0, key, 0, this)
        this.node = newRoot ?: TrieNode.EMPTY
        return this.operationResult
    }

    public override fun put(key: K, value: V): V? {
        this.operationResult = null
        val updated = this.node.put(key?.hashCode() ?: 0, key, value, 0, this)
        this.node = updated
        return this.operationResult
    }

    public override fun putAll(from: Map<out K, V>) {
        // Persistent maps and builders both take the bulk trie merge, and a builder is built
        // first; any other map falls back to per-entry puts.
        val persistentMap = from as? PersistentMap<K, V> ?: (from as? PersistentHashMapBuilder<K, V>)?.build()
        if (persistentMap != null) {
            val mutationCounter = MutationCounter(0)
            val size1 = this.size
            val put = this.node.putAll(persistentMap.node, 0, mutationCounter, this)
            this.node = put
            // For example, 5 existing entries plus 3 incoming with the counter ending at 2 gives
            // 6.
            val size2 = (persistentMap.size + size1) - mutationCounter.count
            if (size1 != size2) {
                this.updateSize(size2)
                return
            }
        } else {
            super.putAll(from)
        }
    }

    public fun updateSize(newSize: Int) {
        this.size = newSize
        this.modCount++
    }
}
