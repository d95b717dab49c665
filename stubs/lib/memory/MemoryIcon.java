// The cache of the Rounded.Memory icon under a readable name (built by its first user and kept).
package memory;

public final class MemoryIcon {
    public static graphics.ItemIcon cached;
}
