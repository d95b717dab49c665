// kotlinx.collections.immutable's TrieNode (Compose's embedded copy) under a renamed name. Its hash trie is
// internal to the runtime, so this node keeps its entries in one map and copies it on write: a node is
// shared by every map built over it and changed in place only by the builder whose token marks it.
// The hash and shift arguments of the trie's calls are kept and unused. EMPTY is a node of every type.
package app.trie

import app.ownership.MutationCounter
import app.ownership.OwnershipToken
import app.persistent.PersistentHashMapBuilder
import app.results.TrieResult

class TrieNode<out K, out V> internal constructor(
    internal val map: LinkedHashMap<@UnsafeVariance K, @UnsafeVariance V>,
    private val owner: OwnershipToken?,
) {
    fun contains(hash: Int, shift: Int, key: @UnsafeVariance K): Boolean = map.containsKey(key)

    fun get(hash: Int, shift: Int, key: @UnsafeVariance K): V? = map[key]

    /** Persistent put: null when the key already holds this very value. */
    @Suppress("UNCHECKED_CAST")
    fun put(hash: Int, shift: Int, key: Any?, value: Any?): TrieResult? {
        if (map.containsKey(key as K) && map[key] === value) return null
        val copy = LinkedHashMap<Any?, Any?>(map)
        val had = copy.containsKey(key)
        copy[key] = value
        return TrieResult(TrieNode(copy, null), if (had) 0 else 1)
    }

    private fun writable(builder: PersistentHashMapBuilder<@UnsafeVariance K, @UnsafeVariance V>): TrieNode<K, V> =
        if (owner != null && owner === builder.ownership) this else TrieNode(LinkedHashMap(map), builder.ownership)

    /** The builder's put: the old value goes to operationResult, a new key grows the builder's size. */
    fun put(hash: Int, key: @UnsafeVariance K, value: @UnsafeVariance V, shift: Int, builder: PersistentHashMapBuilder<@UnsafeVariance K, @UnsafeVariance V>): TrieNode<K, V> {
        if (map.containsKey(key)) {
            val old = map[key]
            builder.operationResult = old
            if (old === value) return this
            return writable(builder).also { it.map[key] = value }
        }
        return writable(builder).also {
            it.map[key] = value
            builder.updateSize(builder.size + 1)
        }
    }

    /** The builder's remove: the removed value goes to operationResult; null once no entry is left. */
    fun remove(hash: Int, key: @UnsafeVariance K, shift: Int, builder: PersistentHashMapBuilder<@UnsafeVariance K, @UnsafeVariance V>): TrieNode<K, V>? {
        if (!map.containsKey(key)) return this
        val node = writable(builder)
        builder.operationResult = node.map.remove(key)
        builder.updateSize(builder.size - 1)
        return if (node.map.isEmpty()) null else node
    }

    /** Removes the key only while it holds the given value. */
    fun removeEntry(hash: Int, key: @UnsafeVariance K, value: @UnsafeVariance V, shift: Int, builder: PersistentHashMapBuilder<@UnsafeVariance K, @UnsafeVariance V>): TrieNode<K, V>? {
        if (!map.containsKey(key) || map[key] != value) return this
        val node = writable(builder)
        node.map.remove(key)
        builder.updateSize(builder.size - 1)
        return if (node.map.isEmpty()) null else node
    }

    /** Adds every entry of other (its values win); counter counts the keys both held. */
    fun putAll(other: TrieNode<@UnsafeVariance K, @UnsafeVariance V>, shift: Int, counter: MutationCounter, builder: PersistentHashMapBuilder<@UnsafeVariance K, @UnsafeVariance V>): TrieNode<K, V> {
        if (other === this) {
            counter.count += map.size
            return this
        }
        val node = writable(builder)
        for ((key, value) in other.map) {
            if (node.map.containsKey(key)) counter.count++
            node.map[key] = value
        }
        return node
    }

    /** The entries, read-only, for the maps and the builder's views. */
    fun entries(): Map<@UnsafeVariance K, V> = map

    companion object {
        @JvmField
        val EMPTY: TrieNode<Nothing, Nothing> = TrieNode(LinkedHashMap(), null)
    }
}
