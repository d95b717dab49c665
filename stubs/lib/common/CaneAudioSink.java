// The "Pause" icon getter under a minified holder name.
package common;

public final class CaneAudioSink {
    private CaneAudioSink() {
    }

    public static t1.e_2 icon() {
        return new t1.e_2(PlaybackIcons.getPauseIcon());
    }
}
