// kotlin.collections.IntIterator under a renamed name.
package collections;

public abstract class IntIterator extends kotlin.collections.IntIterator {
}
