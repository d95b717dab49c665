/*
 * Holds a RecordList with a size and a version. `assign` copies all three from another record
 * while holding `SnapshotLock.lock`.
 */
package app.state2

import app.collections.RecordList

class StateListRecord(id: Long, list: RecordList) : StateRecord(id) {
    var list: RecordList = list
    var size: Int = 0
    var version: Int = 0

    override fun assign(value: StateRecord) {
        synchronized(SnapshotLock.lock) {
            val r = value as StateListRecord
            this.list = r.list
            this.size = r.size
            this.version = r.version
        }
    }

    /**
     * The new record shares this record's list, but its size and version start at zero.
     */
    override fun newRecord(id: Long): StateRecord = StateListRecord(id, this.list)
}
