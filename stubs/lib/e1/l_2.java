// androidx.compose.runtime.snapshots.SnapshotIdSet under its minified name (wraps the real set).
package e1;

import androidx.compose.runtime.snapshots.SnapshotIdSet;

public final class l_2 {
    public final SnapshotIdSet a;

    public l_2(SnapshotIdSet set) {
        a = set;
    }
}
