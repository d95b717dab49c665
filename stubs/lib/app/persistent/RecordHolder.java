// A Compose runtime record table (a count, packed long keys and their values; FlowUtils keeps the empty
// one) under a readable name.
package app.persistent;

public final class RecordHolder {
    public final int size;
    public final long[] keys;
    public final Object[] values;

    public RecordHolder(int size, long[] keys, Object[] values) {
        this.size = size;
        this.keys = keys;
        this.values = values;
    }
}
