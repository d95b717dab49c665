// kotlinx.coroutines internal: a cancellation handle node (its DisposableHandle slot, cleared through the
// field updater, and detach from its owner) under a renamed name.
package locking;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class HandleSlot {
    public volatile Object handle;
    public static final AtomicReferenceFieldUpdater<HandleSlot, Object> smartCastHandle =
            AtomicReferenceFieldUpdater.newUpdater(HandleSlot.class, Object.class, "handle");

    /** Detaches from the owner; the handle, if still set, is disposed. */
    public void detach(Throwable cause) {
        Object held = smartCastHandle.getAndSet(this, null);
        if (held instanceof kotlinx.coroutines.DisposableHandle) {
            ((kotlinx.coroutines.DisposableHandle) held).dispose();
        }
    }
}
