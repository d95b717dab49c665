/*
 * Pairs a list with the long timestamp given alongside it; both are fixed.
 */
package app.voice2;

import java.util.List;

public final class TimedItems {
    public final long timestamp;
    public final Object items;

    public TimedItems(long ts, List items) {
        this.timestamp = ts;
        this.items = items;
    }
}
