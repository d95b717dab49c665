/*
 * Immutable name and value pair stamped with the time passed to TimestampedItem.
 */
package app.voice2;

public final class ResolvedItem extends TimestampedItem {
    public final String name;
    public final String value;

    public ResolvedItem(long time, String name, String value) {
        super(time);
        this.name = name;
        this.value = value;
    }
}
