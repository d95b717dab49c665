// kotlinx.collections.immutable's ModificationResult (Compose's embedded copy) under a renamed name: the
// new root after a put and how the size changed.
package app.results;

public final class TrieResult {
    public final Object node;
    public final int sizeDelta;

    public TrieResult(Object node, int sizeDelta) {
        this.node = node;
        this.sizeDelta = sizeDelta;
    }
}
