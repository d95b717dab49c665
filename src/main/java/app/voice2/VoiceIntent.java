/*
 * Holds the values of one request as public final fields, each set once by the constructor:
 * origin, target, title, modifier, query, manner, a count, a list of alternatives and an episode.
 */
package app.voice2;

import java.util.List;

public final class VoiceIntent {
    public final String origin;
    public final String target;
    public final String title;
    public final String modifier;
    public final String query;
    public final String manner;
    public final int count;
    public final List alternatives;
    public final String episode;

    /**
     * Arguments are stored as passed, with no copies or null checks, so alternatives is the
     * caller's own list.
     */
    public VoiceIntent(String raw, String origin, String target, String title,
            String modifier, String query, String manner,
            int count, List alternatives, String episode) {
        this.origin = origin;
        this.target = target;
        this.title = title;
        this.modifier = modifier;
        this.query = query;
        this.manner = manner;
        this.count = count;
        this.alternatives = alternatives;
        this.episode = episode;
    }
}
