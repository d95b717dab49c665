// The cache of the Rounded.PauseCircle icon under a readable name (built by its first user and kept).
package icons;

public final class PauseIcons {
    public static graphics.ItemIcon pauseCircle;
}
