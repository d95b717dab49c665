// androidx.lifecycle.LifecycleOwner, whose lifecycle is the renamed one. of() hands a real owner on;
// the wrapper equals the owner it wraps, so effects keyed on it do not restart on recomposition.
package androidx.lifecycle;

public interface x_2 extends LifecycleOwner {
    @Override
    q_2 getLifecycle();

    static x_2 of(LifecycleOwner owner) {
        return owner instanceof x_2 ? (x_2) owner : new Of(owner);
    }

    final class Of implements x_2 {
        final LifecycleOwner owner;

        Of(LifecycleOwner owner) {
            this.owner = owner;
        }

        @Override
        public q_2 getLifecycle() {
            return q_2.of(owner.getLifecycle());
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Of && ((Of) other).owner == owner;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(owner);
        }
    }
}
