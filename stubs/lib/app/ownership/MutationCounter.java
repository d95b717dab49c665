// kotlinx.collections.immutable.internal.DeltaCounter under a renamed name: count of the keys two merged
// maps share.
package app.ownership;

public final class MutationCounter {
    public int count;

    public MutationCounter(int count) {
        this.count = count;
    }
}
