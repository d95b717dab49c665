// The snapshot system's global lock (androidx.compose.runtime.snapshots.SnapshotKt.lock) under a
// renamed holder.
package app.state2;

public final class SnapshotLock {
    public static final Object lock = androidx.compose.runtime.snapshots.SnapshotKt.getLock();

    private SnapshotLock() {
    }
}
