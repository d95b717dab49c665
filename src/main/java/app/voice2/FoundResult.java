/*
 * Successful search outcome: a story, the page to start playing from and a median RMS level.
 * equals compares all three; the double goes through Double.compare, so NaN equals NaN and 0.0
 * differs from -0.0.
 */
package app.voice2;

import com.example.caneaudio.BiliStoryClient;

import format.FormatUtils;
import kotlin.jvm.internal.Intrinsics;

public final class FoundResult implements SearchOutcome {
    public final BiliStoryClient.Story story;
    public final int startPage;
    public final double medianRms;
    public FoundResult(BiliStoryClient.Story story, int startPage, double medianRms) {
        this.story = story;
        this.startPage = startPage;
        this.medianRms = medianRms;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof FoundResult)) return false;
        FoundResult other = (FoundResult) obj;
        return Intrinsics.areEqual(story, other.story)
                && startPage == other.startPage
                && Double.compare(medianRms, other.medianRms) == 0;
    }

    @Override
    public final int hashCode() {
        // Starts from the story's hash times 31, folds in startPage through FormatUtils.mixHash,
        // then adds the double's hash.
        int hash = story.hashCode() * 31;
        hash = FormatUtils.mixHash(startPage, hash, 31);
        return Double.hashCode(medianRms) + hash;
    }

    @Override
    public final String toString() {
        return "Found(story=" + story + ", startPage=" + startPage + ", medianRms=" + medianRms + ")";
    }
}
