/*
 * Immutable holder that ties one story to an episode number and a double score.
 */
package app.voice2;

import com.example.caneaudio.BiliStoryClient;

public final class StoryCandidate {
    public final BiliStoryClient.Story story;
    public final int episode;
    public final double score;

    public StoryCandidate(BiliStoryClient.Story story, int episode, double score) {
        this.story = story;
        this.episode = episode;
        this.score = score;
    }
}
