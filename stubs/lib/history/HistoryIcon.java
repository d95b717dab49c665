// The cache of the Rounded.History icon under a readable name (built by its first user and kept).
package history;

public final class HistoryIcon {
    public static graphics.ItemIcon cached;
}
