// The "PlayArrow" icon getter under a minified holder name.
package common;

public final class MainDispatcher {
    private MainDispatcher() {
    }

    public static t1.e_2 icon() {
        return new t1.e_2(PlaybackIcons.getPlayIcon());
    }
}
