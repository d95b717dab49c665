/*
 * Cached media context for a session: when it was stored, its kind and its text.
 */
package app.voice2;

public final class MediaRequest extends TimestampedItem {
    public final String kind;
    public final String text;

    public MediaRequest(long timestamp, String kind, String text) {
        super(timestamp);
        this.kind = kind;
        this.text = text;
    }
}
