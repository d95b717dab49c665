// androidx.compose.runtime.snapshots.StateRecord under the app's name: a real record; the app's
// records write their copy as newRecord(snapshotId) and their assign for their own record type.
package app.state2

import androidx.compose.runtime.snapshots.Snapshot

abstract class StateRecord(id: Long) : androidx.compose.runtime.snapshots.StateRecord(id) {
    abstract fun newRecord(id: Long): StateRecord

    abstract fun assign(value: StateRecord)

    override fun assign(value: androidx.compose.runtime.snapshots.StateRecord) = assign(value as StateRecord)

    override fun create(): androidx.compose.runtime.snapshots.StateRecord = newRecord(Snapshot.current.snapshotId)

    override fun create(snapshotId: Long): androidx.compose.runtime.snapshots.StateRecord = newRecord(snapshotId)
}
