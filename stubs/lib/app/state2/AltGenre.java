// androidx.compose.runtime.snapshots.SnapshotStateObserver, as its sendNotifications pass reads it: the
// lock, the notifying flag, the observed scope maps (maps, a MutableVector of Altgenre) and drainChanges
// (needsRetry), which hands the applied change sets waiting in pendingChanges to every map.
package app.state2;

import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class AltGenre {
    public final Object lock = new Object();
    public boolean notifying;
    public final Maps maps = new Maps();
    public final ConcurrentLinkedQueue<Set<?>> pendingChanges = new ConcurrentLinkedQueue<>();

    /** Returns true when a pending change set invalidated a scope, so another notification pass is due. */
    public boolean needsRetry() {
        boolean invalidated = false;
        Set<?> changed;
        while ((changed = pendingChanges.poll()) != null) {
            synchronized (lock) {
                for (int i = 0; i < maps.size; i++) {
                    invalidated |= ((Altgenre) maps.content[i]).recordInvalidation(changed);
                }
            }
        }
        return invalidated;
    }

    /** androidx.compose.runtime.collection.MutableVector: content and size. */
    public static final class Maps {
        public Object[] content = new Object[16];
        public int size;

        public void add(Object map) {
            if (size == content.length) {
                content = java.util.Arrays.copyOf(content, size * 2);
            }
            content[size++] = map;
        }
    }
}
