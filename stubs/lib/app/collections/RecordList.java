// kotlinx.collections.immutable.PersistentList (the list a snapshot-state list record holds) under a
// renamed name.
package app.collections;

public interface RecordList extends java.util.List<Object> {
}
