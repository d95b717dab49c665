// androidx.lifecycle.LifecycleEventObserver (c = onStateChanged, with the renamed owner and event).
package androidx.lifecycle;

public interface v_2 extends LifecycleEventObserver {
    void c(x_2 source, o_2 event);

    @Override
    default void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        c(x_2.of(source), o_2.valueOf(event.name()));
    }
}
