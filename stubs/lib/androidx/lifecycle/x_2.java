// androidx.lifecycle.LifecycleOwner, whose lifecycle is the renamed one.
package androidx.lifecycle;

public interface x_2 extends LifecycleOwner {
    @Override
    q_2 getLifecycle();

    static x_2 of(LifecycleOwner owner) {
        return owner instanceof x_2 ? (x_2) owner : () -> q_2.of(owner.getLifecycle());
    }
}
