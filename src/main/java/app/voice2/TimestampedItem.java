/*
 * Base type giving each item an immutable creation timestamp.
 */
package app.voice2;

public abstract class TimestampedItem {
    public final long timestamp;

    public TimestampedItem(long time) {
        this.timestamp = time;
    }
}
